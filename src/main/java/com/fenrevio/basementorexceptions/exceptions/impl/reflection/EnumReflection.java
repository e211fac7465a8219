/*
 * Message key for reflection errors, which ExceptionReflection turns into text through the bundle.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.reflection;

public enum EnumReflection {

    TIPO_CLASSE_NAO_SUPORTADO("reflexao_tipo_classe_nao_suportado");

    private final String messageKey;

    EnumReflection(String messageKey) {
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
