package com.fenrevio.basementor.model.impl;

/**
 * The stock balance of a grade in a stock place.
 */
public class SaldoEstoqueGeral extends SaldoEstoqueGeralBasico {

    /**
     * Only the quantity is set; valor and valorMedio stay null.
     */
    public SaldoEstoqueGeral(Long idProduto, Long idGradeCor, Double quantidade) {
        super(idProduto, idGradeCor, quantidade);
    }
}
