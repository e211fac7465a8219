/*
 * Carries an identifier, a description and a Short active flag, with the JSON keys and XML element
 * names fixed by the annotations.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * This element name uses an underscore, unlike the camel-case names of the other records, so XML
 * readers must match it exactly.
 */
@XStreamAlias("meio_pagamento")
public class MeioPagamentoLocal implements Serializable {

    /**
     * This value differs from the number shared by several other records, and changing it breaks
     * reading of instances serialized earlier.
     */
    private static final long serialVersionUID = -6707056333575591675L;

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;

    @XStreamAlias("ativo")
    @JsonProperty("ativo")
    private Short ativo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

}
