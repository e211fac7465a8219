/*
 * JPA entity for one entry of a LoteContabil: a credit and a debit PlanoConta, a HistoricoPadrao,
 * a CentroResultadoContFin, history text, an amount, a Short generated marker and two timestamps;
 * apart from the key and the lot, fields are set-only.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Lancamento {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private LoteContabil loteContabil;
    /**
     * planoContaCred and planoContaDeb are two links to the same entity type, each with its own
     * foreign key column; nothing here stops them naming the same account or being null.
     */
    @ManyToOne
    private PlanoConta planoContaCred;
    @ManyToOne
    private PlanoConta planoContaDeb;
    @ManyToOne
    private HistoricoPadrao historicoPadrao;
    @ManyToOne
    private CentroResultadoContFin centroResultadoContFin;
    private String historico;
    /**
     * One amount serves both sides, so the credit and debit of an entry always carry the same
     * value.
     */
    private Double valor;
    private Short gerado;
    /**
     * dataLancamento and dataCadastro are separate TIMESTAMP columns, and this class fills neither
     * of them on its own.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataLancamento;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;

    public Long getIdentificador() {
        return identificador;
    }

    public LoteContabil getLoteContabil() {
        return loteContabil;
    }

    public void setLoteContabil(LoteContabil loteContabil) {
        this.loteContabil = loteContabil;
    }

    public void setPlanoContaCred(PlanoConta planoContaCred) {
        this.planoContaCred = planoContaCred;
    }

    public void setPlanoContaDeb(PlanoConta planoContaDeb) {
        this.planoContaDeb = planoContaDeb;
    }

    public void setHistoricoPadrao(HistoricoPadrao historicoPadrao) {
        this.historicoPadrao = historicoPadrao;
    }

    public void setCentroResultadoContFin(CentroResultadoContFin centroResultadoContFin) {
        this.centroResultadoContFin = centroResultadoContFin;
    }

    public void setHistorico(String historico) {
        this.historico = historico;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public void setGerado(Short gerado) {
        this.gerado = gerado;
    }

    public void setDataLancamento(Date dataLancamento) {
        this.dataLancamento = dataLancamento;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }
}
