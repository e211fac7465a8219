/*
 * Flat record for one item, mapped to XML by XStream and to JSON by Jackson under names equal to
 * the field names. Without a class-level XStreamAlias, XStream's default element name for it is
 * the fully qualified class name.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

public class RotaClienteItemLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;
    /**
     * Integer wrapper; nothing here checks that values are unique or consecutive.
     */
    @XStreamAlias("nrSequencial")
    @JsonProperty("nrSequencial")
    private Integer nrSequencial;
    /**
     * Both ids are nullable Long values passed through unchecked.
     */
    @XStreamAlias("idUnidadeFatCliente")
    @JsonProperty("idUnidadeFatCliente")
    private Long idUnidadeFatCliente;
    @XStreamAlias("idRotaCliente")
    @JsonProperty("idRotaCliente")
    private Long idRotaCliente;
    /**
     * Free text, null until set.
     */
    @XStreamAlias("observacao")
    @JsonProperty("observacao")
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Integer getNrSequencial() {
        return nrSequencial;
    }

    public void setNrSequencial(Integer nrSequencial) {
        this.nrSequencial = nrSequencial;
    }

    public Long getIdUnidadeFatCliente() {
        return idUnidadeFatCliente;
    }

    public void setIdUnidadeFatCliente(Long idUnidadeFatCliente) {
        this.idUnidadeFatCliente = idUnidadeFatCliente;
    }

    public Long getIdRotaCliente() {
        return idRotaCliente;
    }

    public void setIdRotaCliente(Long idRotaCliente) {
        this.idRotaCliente = idRotaCliente;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }
}
