package com.fenrevio.touchvomodel.vo;

/**
 * A city, known by its complete IBGE code.
 */
public class VOCidade {

    /**
     * Held as text, as it was sent. This class checks no length or digits.
     */
    private String codIbgeCompleto;

    public String getCodIbgeCompleto() {
        return codIbgeCompleto;
    }

    public void setCodIbgeCompleto(String codIbgeCompleto) {
        this.codIbgeCompleto = codIbgeCompleto;
    }
}
