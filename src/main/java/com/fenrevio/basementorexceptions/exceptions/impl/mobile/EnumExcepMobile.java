package com.fenrevio.basementorexceptions.exceptions.impl.mobile;

public enum EnumExcepMobile {

    ENVIO_EMAIL_DESABILITADO_CHAVE("envio_email_desabilitado_chave");

    private final String messageKey;

    EnumExcepMobile(String messageKey) {
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
