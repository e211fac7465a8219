/*
 * Mutable holder pairing a String xmlConfi with an int count nrRegistros, exposed through
 * unchecked accessors.
 */
package com.fenrevio.basementorwebservices.model.cupomfiscal;

public class WebResDadosSincronizar {

    private String xmlConfi;
    /**
     * Primitive, so it reads 0, not null, when never set.
     */
    private int nrRegistros;

    public String getXmlConfi() {
        return xmlConfi;
    }

    public void setXmlConfi(String xmlConfi) {
        this.xmlConfi = xmlConfi;
    }

    public int getNrRegistros() {
        return nrRegistros;
    }

    public void setNrRegistros(int nrRegistros) {
        this.nrRegistros = nrRegistros;
    }
}
