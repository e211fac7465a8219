package com.fenrevio.touchvomodel.webservices.touch.input;

/**
 * The node and the BI structure number whose BIs are asked for.
 */
public class TempConsultaImpBI {

    private Long idNodo;
    /**
     * Boxed, so a request without a structure number arrives as null.
     */
    private Integer nrEstruturaBI;

    public Long getIdNodo() {
        return idNodo;
    }

    public void setIdNodo(Long idNodo) {
        this.idNodo = idNodo;
    }

    public Integer getNrEstruturaBI() {
        return nrEstruturaBI;
    }

    public void setNrEstruturaBI(Integer nrEstruturaBI) {
        this.nrEstruturaBI = nrEstruturaBI;
    }
}
