/*
 * Holds a single nullable Long idPreVenda, null until setIdPreVenda is called.
 */
package com.fenrevio.basementorwebservices.model.cupomfiscal;

public class WebSolCupomPreVenda {

    private Long idPreVenda;

    public Long getIdPreVenda() {
        return idPreVenda;
    }

    public void setIdPreVenda(Long idPreVenda) {
        this.idPreVenda = idPreVenda;
    }

}
