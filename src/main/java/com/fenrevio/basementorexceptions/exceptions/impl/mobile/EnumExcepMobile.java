/*
 * Message keys for mobile errors, each equal to its constant's name in lower case. ExceptionMobile
 * resolves them through the bundle, and a key missing from the bundle is shown as itself.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.mobile;

public enum EnumExcepMobile {

    ENVIO_EMAIL_DESABILITADO_CHAVE("envio_email_desabilitado_chave"),
    OPCOES_SINC_MOBILE_ITEM_SEM_CHAVE_INF("opcoes_sinc_mobile_item_sem_chave_inf"),
    OPCOES_SINC_MOBILE_ITEM_SEM_CLASSE_INF("opcoes_sinc_mobile_item_sem_classe_inf");

    private final String messageKey;

    EnumExcepMobile(String messageKey) {
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
