package com.fenrevio.basementor.constants.enums.sadoestoque;

/**
 * What a balance is summed by: each grade (colour and size), each product, or a grade in a lot.
 */
public enum EnumConstSaldoEstTipoSaldo {

    /**
     * Declaration order fixes the ordinals: PRODUTO is 0, GRADE 1.
     */
    TIPO_SALDO_PRODUTO,
    TIPO_SALDO_GRADE,
    TIPO_SALDO_LOTE_FABRICACAO
}
