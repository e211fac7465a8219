/*
 * Holds one modeloCheckList record for the mobile sync, with the same fields as
 * ModeloCheckListItemLocal except idModeloCheckList. Setters fill them, and Jackson or XStream
 * serialize them through the annotations.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("modeloCheckList")
public class ModeloCheckListLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;

    @XStreamAlias("observacao")
    @JsonProperty("observacao")
    private String observacao;

    /**
     * ativo is a boxed Short and stays null until setAtivo is called.
     */
    @XStreamAlias("ativo")
    @JsonProperty("ativo")
    private Short ativo;

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }
}
