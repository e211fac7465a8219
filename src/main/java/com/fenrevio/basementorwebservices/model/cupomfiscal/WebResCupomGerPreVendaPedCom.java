/*
 * Plain mutable holder for two nullable Long values, idPreVenda and numeroPreVenda, with no
 * validation.
 */
package com.fenrevio.basementorwebservices.model.cupomfiscal;

public class WebResCupomGerPreVendaPedCom {

    /**
     * Both stay null until set; getters return them unchanged.
     */
    private Long idPreVenda;
    private Long numeroPreVenda;

    public Long getIdPreVenda() {
        return idPreVenda;
    }

    public void setIdPreVenda(Long idPreVenda) {
        this.idPreVenda = idPreVenda;
    }

    public Long getNumeroPreVenda() {
        return numeroPreVenda;
    }

    public void setNumeroPreVenda(Long numeroPreVenda) {
        this.numeroPreVenda = numeroPreVenda;
    }

}
