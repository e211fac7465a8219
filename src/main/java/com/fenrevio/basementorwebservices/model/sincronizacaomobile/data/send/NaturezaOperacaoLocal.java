/*
 * Carries a record with an identifier, a name, and four Short flags: tipoBonusRep,
 * gerarComissaoRep, ativo and natOperacaoDispMobile. The annotations pin the JSON keys and XML
 * element names to the field names, so the wire format survives renames in Java. Nothing here
 * reads or acts on the flags, so their meaning lies with whatever consumes them.
 */
package com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * XStream writes naturezaOperacao as the element name in place of the class name. Jackson ignores
 * this annotation.
 */
@XStreamAlias("naturezaOperacao")
public class NaturezaOperacaoLocal {

    @XStreamAlias("identificador")
    @JsonProperty("identificador")
    private Long identificador;

    @XStreamAlias("nome")
    @JsonProperty("nome")
    private String nome;

    /**
     * These flags are Shorts rather than booleans, so any short value or null fits, and nothing
     * here restricts the range.
     */
    @XStreamAlias("tipoBonusRep")
    @JsonProperty("tipoBonusRep")
    private Short tipoBonusRep;

    @XStreamAlias("gerarComissaoRep")
    @JsonProperty("gerarComissaoRep")
    private Short gerarComissaoRep;

    @XStreamAlias("ativo")
    @JsonProperty("ativo")
    private Short ativo;

    @XStreamAlias("natOperacaoDispMobile")
    @JsonProperty("natOperacaoDispMobile")
    private Short natOperacaoDispMobile;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Short getGerarComissaoRep() {
        return gerarComissaoRep;
    }

    public void setGerarComissaoRep(Short gerarComissaoRep) {
        this.gerarComissaoRep = gerarComissaoRep;
    }

    public Short getTipoBonusRep() {
        return tipoBonusRep;
    }

    public void setTipoBonusRep(Short tipoBonusRep) {
        this.tipoBonusRep = tipoBonusRep;
    }

    public Short getNatOperacaoDispMobile() {
        return natOperacaoDispMobile;
    }

    public void setNatOperacaoDispMobile(Short natOperacaoDispMobile) {
        this.natOperacaoDispMobile = natOperacaoDispMobile;
    }

}
