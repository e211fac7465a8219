package com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound;

/**
 * Objects that were looked for and not found; each constant carries its message key.
 */
public enum EnumExcepObjectNotFound {

    PEDIDO_NAO_EXISTE_MAIS_BD("PEDIDO_NAO_EXISTE_MAIS_BD"),
    PLANO_CONTA_GERENCIAL("plano_conta_gerencial_nao_encontrado");

    private final String messageKey;

    EnumExcepObjectNotFound(String messageKey) {
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
