/*
 * Holds one checkListOpcao record for the mobile sync. It is filled through setters and, since no
 * getter exists, read only by Jackson or XStream through the annotated private fields.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("checkListOpcao")
public class CheckListOpcaoLocal {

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
     * obrigarFoto, obrigarObservacao and ativo are boxed Shorts stored exactly as passed. Null, 0
     * and any other short all go out unchanged, because nothing here restricts them to 0 or 1.
     */
    @XStreamAlias("obrigarFoto")
    @JsonProperty("obrigarFoto")
    private Short obrigarFoto;

    @XStreamAlias("obrigarObservacao")
    @JsonProperty("obrigarObservacao")
    private Short obrigarObservacao;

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

    public void setObrigarFoto(Short obrigarFoto) {
        this.obrigarFoto = obrigarFoto;
    }

    public void setObrigarObservacao(Short obrigarObservacao) {
        this.obrigarObservacao = obrigarObservacao;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }
}
