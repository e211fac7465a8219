/*
 * Holds one screen label: an identifier, a key, the description to show and a help text, all set
 * through plain getters and setters without checks.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * A customization label of the totem's screens.
 */
public class TempOpcoesLabel {

    private Long identificador;
    private String descricao;
    /**
     * Nothing in this class keeps keys unique across labels.
     */
    private String chave;
    /**
     * The help text may be null; this class gives it no default.
     */
    private String ajuda;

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

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public String getAjuda() {
        return ajuda;
    }

    public void setAjuda(String ajuda) {
        this.ajuda = ajuda;
    }
}
