/*
 * Describes one released application by code, type, aliases, description and active flag, each
 * stored as given; type and flag are boxed Shorts, so unset values are null.
 */
package com.fenrevio.touchvomodel.webservices.touch.output;

/**
 * An application released to a client.
 */
public class TEMPAppLiberado {

    /**
     * The same codigoAplicacao name appears in TEMPAtualizacaoSistema.
     */
    private String codigoAplicacao;
    private Short tipoAplicacao;
    /**
     * A single String; this class does not split or trim it into separate names.
     */
    private String aliases;
    private String descricao;
    private Short ativo;

    public String getCodigoAplicacao() {
        return codigoAplicacao;
    }

    public void setCodigoAplicacao(String codigoAplicacao) {
        this.codigoAplicacao = codigoAplicacao;
    }

    public Short getTipoAplicacao() {
        return tipoAplicacao;
    }

    public void setTipoAplicacao(Short tipoAplicacao) {
        this.tipoAplicacao = tipoAplicacao;
    }

    public String getAliases() {
        return aliases;
    }

    public void setAliases(String aliases) {
        this.aliases = aliases;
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
