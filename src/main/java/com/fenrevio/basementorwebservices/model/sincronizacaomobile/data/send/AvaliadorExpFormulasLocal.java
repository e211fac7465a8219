/*
 * Shapes one formula entry sent to the mobile app: a description, an application condition and a
 * formula, both as text, plus an active flag and the id of a related record. Setters only; the
 * annotations name the XML element and JSON keys.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("avaliadorExpFormulas")
public class AvaliadorExpFormulasLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("descricao")
    @JsonProperty("descricao")
    private String descricao;

    /**
     * condAplicacao and formula are sent as raw text; nothing here parses or evaluates them.
     */
    @XStreamAlias("condAplicacao")
    @JsonProperty("condAplicacao")
    private String condAplicacao;

    @XStreamAlias("formula")
    @JsonProperty("formula")
    private String formula;

    @XStreamAlias("idAvaliadorExpressoes")
    @JsonProperty("idAvaliadorExpressoes")
    private Long idAvaliadorExpressoes;

    /**
     * Short flag written as set; its allowed values are not checked here.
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

    public void setCondAplicacao(String condAplicacao) {
        this.condAplicacao = condAplicacao;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setIdAvaliadorExpressoes(Long idAvaliadorExpressoes) {
        this.idAvaliadorExpressoes = idAvaliadorExpressoes;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }
}
