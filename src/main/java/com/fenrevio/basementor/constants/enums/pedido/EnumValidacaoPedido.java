package com.fenrevio.basementor.constants.enums.pedido;

/**
 * The moment an order's release is checked at.
 */
public enum EnumValidacaoPedido {

    /**
     * Sole constant; it carries no stored code, only its name.
     */
    PEDIDO
}
