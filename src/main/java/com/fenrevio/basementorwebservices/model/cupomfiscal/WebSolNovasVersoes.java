/*
 * Holds two nullable Integer codes, codigoVersaoAtual and codigoSistema, set and returned exactly
 * as given, with no validation.
 */
package com.fenrevio.basementorwebservices.model.cupomfiscal;

public class WebSolNovasVersoes {

    /**
     * Integer wrappers stay null when unset, so unboxing them into an int throws
     * NullPointerException.
     */
    private Integer codigoVersaoAtual;
    private Integer codigoSistema;

    public Integer getCodigoVersaoAtual() {
        return codigoVersaoAtual;
    }

    public void setCodigoVersaoAtual(Integer codigoVersaoAtual) {
        this.codigoVersaoAtual = codigoVersaoAtual;
    }

    public Integer getCodigoSistema() {
        return codigoSistema;
    }

    public void setCodigoSistema(Integer codigoSistema) {
        this.codigoSistema = codigoSistema;
    }
    
}
