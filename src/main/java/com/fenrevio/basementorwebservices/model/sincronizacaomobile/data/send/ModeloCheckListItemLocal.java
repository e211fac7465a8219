/*
 * Holds one modeloCheckListItem record for the mobile sync, filled by setters and serialized from
 * the annotated private fields under their own names.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("modeloCheckListItem")
public class ModeloCheckListItemLocal {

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
     * ativo is a boxed Short with no range limit.
     */
    @XStreamAlias("ativo")
    @JsonProperty("ativo")
    private Short ativo;

    /**
     * idModeloCheckList is a plain Long. Nothing here checks it against any ModeloCheckListLocal
     * identificador or compares the two ativo values.
     */
    @XStreamAlias("idModeloCheckList")
    @JsonProperty("idModeloCheckList")
    private Long idModeloCheckList;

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

    public void setIdModeloCheckList(Long idModeloCheckList) {
        this.idModeloCheckList = idModeloCheckList;
    }
}
