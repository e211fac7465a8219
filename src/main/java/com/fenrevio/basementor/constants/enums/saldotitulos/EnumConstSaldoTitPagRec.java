package com.fenrevio.basementor.constants.enums.saldotitulos;

/**
 * Tipo dos títulos somados num saldo, como gravado em Titulo.pagRec.
 */
public enum EnumConstSaldoTitPagRec {

    TIPO_TITULO_REC((short) 0);

    /**
     * Boxed Short matched against Titulo.pagRec; receivable titles are 0.
     */
    public final Short value;

    EnumConstSaldoTitPagRec(Short value) {
        this.value = value;
    }
}
