/*
 * Stores one screen label as a JPA entity: a lookup key, its display text and a tooltip, each a
 * string column with the JPA default length of 255.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * A label of the totem's screens: its key, text and help text.
 */
@Entity
public class OpcoesPersonalizacaoLabel {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * Nothing here keeps keys unique, so two labels in one list may share a key, and code that
     * looks labels up by key must decide which one wins.
     */
    private String chave;
    private String descricao;
    private String toolTipText;

    public Long getIdentificador() {
        return identificador;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getToolTipText() {
        return toolTipText;
    }

    public void setToolTipText(String toolTipText) {
        this.toolTipText = toolTipText;
    }
}
