/*
 * Persists a transfer of a value between two ContaValor accounts of one Empresa. It carries
 * history text, an optional standard history, transfer and record timestamps, its bank movements
 * and an accounting batch. Saving the transfer cascades to the movements and the batch, so a
 * caller builds them, links them and persists only the transfer.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class TransferenciaContaValor {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Empresa empresa;
    /**
     * Origin and destination are separate foreign keys to the same table, named
     * contaOrigem_identificador and contaDestino_identificador by default.
     */
    @ManyToOne
    private ContaValor contaOrigem;
    @ManyToOne
    private ContaValor contaDestino;
    private String historico;
    /**
     * Not cascaded, so a standard history must already be persisted before it is referenced; the
     * free-text historico is stored separately.
     */
    @ManyToOne
    private HistoricoPadrao historicoPadrao;
    /**
     * Both timestamps keep the time of day; dataTransferencia and dataCadastro are set
     * independently by callers.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataTransferencia;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
    /**
     * Boxed, so an unset amount is null rather than 0.0.
     */
    private Double valor;
    /**
     * Inverse side: each MovimentoBancario's transferenciaValor field holds the foreign key, so a
     * movement in this list is stored against this transfer only if that field points here too.
     */
    @OneToMany(mappedBy = "transferenciaValor", cascade = CascadeType.ALL)
    private List<MovimentoBancario> movBanc = new ArrayList<>();
    /**
     * Cascade ALL on a many-to-one: persisting, merging or removing the transfer does the same to
     * its LoteContabil.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    private LoteContabil loteContabil;

    public Long getIdentificador() {
        return identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public ContaValor getContaOrigem() {
        return contaOrigem;
    }

    public void setContaOrigem(ContaValor contaOrigem) {
        this.contaOrigem = contaOrigem;
    }

    public ContaValor getContaDestino() {
        return contaDestino;
    }

    public void setContaDestino(ContaValor contaDestino) {
        this.contaDestino = contaDestino;
    }

    public String getHistorico() {
        return historico;
    }

    public void setHistorico(String historico) {
        this.historico = historico;
    }

    public HistoricoPadrao getHistoricoPadrao() {
        return historicoPadrao;
    }

    public Date getDataTransferencia() {
        return dataTransferencia;
    }

    public void setDataTransferencia(Date dataTransferencia) {
        this.dataTransferencia = dataTransferencia;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    /**
     * Set by callers; no lifecycle callback in this class fills it.
     */
    public void setDataAtualizacao(Date dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    /**
     * Replaces the list reference with the one given, but the movements' own transferenciaValor
     * fields still decide the stored link.
     */
    public void setMovBanc(List<MovimentoBancario> movBanc) {
        this.movBanc = movBanc;
    }

    /**
     * Because of the cascade, a new batch passed here is persisted together with the transfer.
     */
    public void setLoteContabil(LoteContabil loteContabil) {
        this.loteContabil = loteContabil;
    }
}
