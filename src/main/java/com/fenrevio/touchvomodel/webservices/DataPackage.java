/*
 * Carries a status code and text, a version number, a query time held as a Long and a message
 * content string; every field is boxed, so an absent value stays null instead of zero.
 */
package com.fenrevio.touchvomodel.webservices;

/**
 * The envelope of every totem request and answer: status, version and the hex of a JSON content.
 */
public class DataPackage {

    /**
     * Held as a Long number rather than a Date; this class does no conversion between the two.
     */
    private Long dataConsulta;
    private Integer codStatus;
    private Integer versao;
    private String descStatus;
    /**
     * Kept as one String; this class neither encodes nor decodes it.
     */
    private String conteudoMensagem;

    public Long getDataConsulta() {
        return dataConsulta;
    }

    public void setDataConsulta(Long dataConsulta) {
        this.dataConsulta = dataConsulta;
    }

    public Integer getCodStatus() {
        return codStatus;
    }

    public void setCodStatus(Integer codStatus) {
        this.codStatus = codStatus;
    }

    public Integer getVersao() {
        return versao;
    }

    public void setVersao(Integer versao) {
        this.versao = versao;
    }

    public String getDescStatus() {
        return descStatus;
    }

    public void setDescStatus(String descStatus) {
        this.descStatus = descStatus;
    }

    public String getConteudoMensagem() {
        return conteudoMensagem;
    }

    public void setConteudoMensagem(String conteudoMensagem) {
        this.conteudoMensagem = conteudoMensagem;
    }
}
