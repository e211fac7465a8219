/*
 * Message keys for web-service version errors, which ExceptionWebService passes to the bundle
 * along with any format arguments.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.webservice;

public enum EnumExcepWebService {

    VERSAO_NAO_INFORMADA("versao_nao_informada"),
    VERSAO_INVALIDA("versao_invalida");

    private final String messageKey;

    EnumExcepWebService(String messageKey) {
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
