/*
 * Carries one record that ties an asset identifier to a contract identifier, with a total value
 * and start and end values held as Long numbers. Jackson and XStream take the JSON keys and XML
 * element names from the annotations, and these repeat the field names, so renaming a field in
 * Java leaves both formats unchanged. Every field is a nullable wrapper with a plain getter and
 * setter, and no value is checked or derived.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * This element name is also declared on ContratoLocacaoLocal, so the XML tag alone does not say
 * which of the two classes a record belongs to.
 */
@XStreamAlias("contratoLocacaoLocal")
public class ContratoLocacaoBemLocal implements Serializable {

    private static final long serialVersionUID = 6345777947140924394L;

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("idAtivo")
    @JsonProperty("idAtivo")
    private Long idAtivo;

    @JsonProperty("idContrato")
    @XStreamAlias("idContrato")
    private Long idContrato;

    @JsonProperty("valorTotal")
    @XStreamAlias("valorTotal")
    private Double valorTotal;

    @JsonProperty("dataInicial")
    @XStreamAlias("dataInicial")
    private Long dataInicial;

    @JsonProperty("dataFinal")
    @XStreamAlias("dataFinal")
    private Long dataFinal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Long getIdAtivo() {
        return idAtivo;
    }

    public void setIdAtivo(Long idAtivo) {
        this.idAtivo = idAtivo;
    }

    public Long getIdContrato() {
        return idContrato;
    }

    public void setIdContrato(Long idContrato) {
        this.idContrato = idContrato;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Long getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Long dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Long getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Long dataFinal) {
        this.dataFinal = dataFinal;
    }

}
