/*
 * Mutable holder for a Date ultimaSincronia, a String xmlConfi and two int counters,
 * currentRegister and nrMaximoRegistros, with unchecked accessors.
 */
package com.fenrevio.basementorwebservices.model.cupomfiscal;

public class WebSolDadosSincronizar {

    /**
     * The getter hands out the stored mutable Date itself.
     */
    private java.util.Date ultimaSincronia;
    private String xmlConfi;
    /**
     * Both counters are primitive ints that default to 0 when never set; nothing here ties
     * currentRegister to nrMaximoRegistros or requires non-negative values.
     */
    private int currentRegister;
    private int nrMaximoRegistros;

    public java.util.Date getUltimaSincronia() {
        return ultimaSincronia;
    }

    public void setUltimaSincronia(java.util.Date ultimaSincronia) {
        this.ultimaSincronia = ultimaSincronia;
    }

    public String getXmlConfi() {
        return xmlConfi;
    }

    public void setXmlConfi(String xmlConfi) {
        this.xmlConfi = xmlConfi;
    }

    public int getCurrentRegister() {
        return currentRegister;
    }

    public void setCurrentRegister(int currentRegister) {
        this.currentRegister = currentRegister;
    }

    public int getNrMaximoRegistros() {
        return nrMaximoRegistros;
    }

    public void setNrMaximoRegistros(int nrMaximoRegistros) {
        this.nrMaximoRegistros = nrMaximoRegistros;
    }

}
