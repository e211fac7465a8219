package com.fenrevio.basementor.constants.enums.sadoestoque;

/**
 * What a balance loads: only the quantity.
 */
public enum EnumConstSaldoEstTipoCarregQtdeVlr {

    /**
     * With this choice, SaldoEstoqueGeralBasico.valor and valorMedio stay empty.
     */
    TIPO_SALDO_QTQ_VLR_SOMENTE_QTD
}
