package com.fenrevio.basementor.constants.enums.ordemcompra;

/**
 * Situação de uma ordem de compra, como gravada em StatusOrdemCompra.status.
 */
public enum EnumConstOrdemCompraStatus {

    ABERTO((short) 0);

    /**
     * A boxed Short; compare stored statuses with equals, not with ==.
     */
    public final Short value;

    EnumConstOrdemCompraStatus(Short value) {
        this.value = value;
    }
}
