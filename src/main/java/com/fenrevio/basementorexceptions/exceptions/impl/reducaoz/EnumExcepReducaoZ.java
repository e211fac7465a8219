/*
 * Holds one message key for ExceptionReducaoZ; any constant added here needs a matching bundle
 * entry, or its key is shown as the text.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.reducaoz;

public enum EnumExcepReducaoZ {

    IMPRESSORA_NAO_INFORMADA("reducao_z_impressora_nao_informada");

    private final String messageKey;

    EnumExcepReducaoZ(String messageKey) {
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
