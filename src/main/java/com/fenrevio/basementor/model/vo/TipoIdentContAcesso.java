/*
 * Persists an identification type with its numeric kind, a description and an input mask, each
 * behind a getter and a setter.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * An identification type: 0 a document typed at the totem, 1 an RFID card.
 */
@Entity
public class TipoIdentContAcesso {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * A Short rather than an enum: the values 0 and 1 come from the class comment, and any check
     * against them happens in calling code.
     */
    private Short tipo;
    private String descricao;
    /**
     * Stored as given and returned unchanged; how the pattern is applied to typed input is left to
     * the callers.
     */
    private String mascara;

    public Long getIdentificador() {
        return identificador;
    }

    public Short getTipo() {
        return tipo;
    }

    public void setTipo(Short tipo) {
        this.tipo = tipo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getMascara() {
        return mascara;
    }

    public void setMascara(String mascara) {
        this.mascara = mascara;
    }
}
