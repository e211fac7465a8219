/*
 * Holds the keys that are looked up in the bundle when an ExceptionObjectNotFound is shown; if a
 * key is absent, MessagesBaseMentor returns the key itself as the text.
 */
package com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound;

/**
 * Objects that were looked for and not found; each constant carries its message key.
 */
public enum EnumExcepObjectNotFound {

    /**
     * The only key written in upper case, equal to the constant's name. Bundle lookup is
     * case-sensitive, so the properties entry must match it exactly.
     */
    PEDIDO_NAO_EXISTE_MAIS_BD("PEDIDO_NAO_EXISTE_MAIS_BD"),
    PLANO_CONTA_GERENCIAL("plano_conta_gerencial_nao_encontrado"),
    OBJETO_NAO_ENCONTRADO("objeto_nao_encontrado"),
    OPCOES_MOBILE("opcoes_mobile_nao_encontradas"),
    OPCOES_FATURAMENTO("opcoes_faturamento_nao_encontradas"),
    EMPRESA("empresa_nao_encontrada"),
    EMPRESA_CONTABILIDADE("empresa_contabilidade_nao_encontrada"),
    PLANO_CONTA_CLIENTE("plano_conta_cliente_nao_encontrado");

    private final String messageKey;

    EnumExcepObjectNotFound(String messageKey) {
        this.messageKey = messageKey;
    }

    public String getMessageKey() {
        return messageKey;
    }
}
