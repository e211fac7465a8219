package com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound;

public enum EnumExcepObjectNotFound {

    PLANO_CONTA_GERENCIAL("plano_conta_gerencial_nao_encontrado");

    private final String messageKey;

    EnumExcepObjectNotFound(String messageKey) {
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
