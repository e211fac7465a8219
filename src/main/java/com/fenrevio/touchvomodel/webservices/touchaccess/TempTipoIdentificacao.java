/*
 * Holds one identification type: a Long identifier, a Short kind code, a description and an input
 * mask string, set through plain getters and setters.
 */
package com.fenrevio.touchvomodel.webservices.touchaccess;

/**
 * An identification type (0 document, 1 RFID card) with its input mask.
 */
public class TempTipoIdentificacao {

    private Long identificador;
    /**
     * A Short code separate from the Long identifier, so nothing here stops two types from sharing
     * a kind.
     */
    private Short tipo;
    private String descricao;
    /**
     * Stored as given; this class neither applies nor validates the mask.
     */
    private String mascara;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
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
