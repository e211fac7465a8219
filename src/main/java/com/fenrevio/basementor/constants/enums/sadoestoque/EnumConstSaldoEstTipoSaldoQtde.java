package com.fenrevio.basementor.constants.enums.sadoestoque;

/**
 * Which balances are returned by their quantity: all of them, zero and negative ones included.
 */
public enum EnumConstSaldoEstTipoSaldoQtde {

    /**
     * Sole constant; it carries no stored code, only its name.
     */
    TIPO_SALDO_QTQ_TUDO
}
