/*
 * Message keys for invalid-data errors; ExceptionInvalidData takes a constant and passes its key
 * on to ExceptionBase.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.invaliddata;

public enum EnumExcepInvalidData {

    DADOS_INVALIDOS("dados_invalidos");

    private final String messageKey;

    EnumExcepInvalidData(String messageKey) {
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
