/*
 * Wraps the client key alone; it is stored as given, with no check for null or empty.
 */
package com.fenrevio.touchvomodel.webservices.touch.input;

public class TEMPClienteTouch {

    private String chaveCliente;

    public String getChaveCliente() {
        return chaveCliente;
    }

    public void setChaveCliente(String chaveCliente) {
        this.chaveCliente = chaveCliente;
    }
}
