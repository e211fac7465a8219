/*
 * Carries a contract header: company and client identifiers, a contract number, a validity start
 * and end, a free-text note, a total value and a closing time stamp, all held as nullable
 * wrappers. Each field is annotated for both Jackson and XStream with its own name, so the JSON
 * keys and XML element names stay fixed if the Java names change. Nothing here validates or
 * computes a value, so every field arrives exactly as the sender set it.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("contratoLocacaoLocal")
public class ContratoLocacaoLocal implements Serializable {

    /**
     * Java serialization checks this value per class, so several classes sharing the same number
     * does not link them. Changing it makes instances of this class that were serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 6345777947140924394L;

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("idEmpresa")
    @JsonProperty("idEmpresa")
    private Long idEmpresa;

    @JsonProperty("idCliente")
    @XStreamAlias("idCliente")
    private Long idCliente;

    @JsonProperty("numeroContrato")
    @XStreamAlias("numeroContrato")
    private Long numeroContrato;

    /**
     * Both validity bounds are plain Longs, and nothing here checks that the start is not after
     * the end or that either one is set.
     */
    @JsonProperty("dataInicialVigencia")
    @XStreamAlias("dataInicialVigencia")
    private Long dataInicialVigencia;

    @JsonProperty("dataFinalVigencia")
    @XStreamAlias("dataFinalVigencia")
    private Long dataFinalVigencia;

    @JsonProperty("observacao")
    @XStreamAlias("observacao")
    private String observacao;

    /**
     * The total is not computed from other fields in this class, so it stays null until a caller
     * sets it.
     */
    @JsonProperty("valorTotalContrato")
    @XStreamAlias("valorTotalContrato")
    private Double valorTotalContrato;

    @JsonProperty("dataHoraFechamento")
    @XStreamAlias("dataHoraFechamento")
    private Long dataHoraFechamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Long getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Long idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public Long getIdCliente() {
        return idCliente;
    }

    public void setIdCliente(Long idCliente) {
        this.idCliente = idCliente;
    }

    public Long getNumeroContrato() {
        return numeroContrato;
    }

    public void setNumeroContrato(Long numeroContrato) {
        this.numeroContrato = numeroContrato;
    }

    public Long getDataInicialVigencia() {
        return dataInicialVigencia;
    }

    public void setDataInicialVigencia(Long dataInicialVigencia) {
        this.dataInicialVigencia = dataInicialVigencia;
    }

    public Long getDataFinalVigencia() {
        return dataFinalVigencia;
    }

    public void setDataFinalVigencia(Long dataFinalVigencia) {
        this.dataFinalVigencia = dataFinalVigencia;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Double getValorTotalContrato() {
        return valorTotalContrato;
    }

    public void setValorTotalContrato(Double valorTotalContrato) {
        this.valorTotalContrato = valorTotalContrato;
    }

    public Long getDataHoraFechamento() {
        return dataHoraFechamento;
    }

    public void setDataHoraFechamento(Long dataHoraFechamento) {
        this.dataHoraFechamento = dataHoraFechamento;
    }

}
