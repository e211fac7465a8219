package com.fenrevio.basementor.constants.enums.sadoestoque;

/**
 * What a balance is summed by: each grade (colour and size) or each product.
 */
public enum EnumConstSaldoEstTipoSaldo {

    TIPO_SALDO_PRODUTO,
    TIPO_SALDO_GRADE
}
