package com.fenrevio.basementor.model.impl;

/**
 * A key and its value, as one line of a product's technical sheet or one of its images.
 */
public class TempVOChaveValor {

    private String chave;
    /**
     * Typed Object: callers cast it to the type the key implies.
     */
    private Object valor;

    public TempVOChaveValor(String chave, Object valor) {
        this.chave = chave;
        this.valor = valor;
    }

    public String getChave() {
        return chave;
    }

    public Object getValor() {
        return valor;
    }
}
