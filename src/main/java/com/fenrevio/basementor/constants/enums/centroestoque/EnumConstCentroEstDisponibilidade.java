package com.fenrevio.basementor.constants.enums.centroestoque;

/**
 * Which stock places a balance takes: the available ones (CentroEstoque.disponivel 1) or all,
 * whose value is empty.
 */
public enum EnumConstCentroEstDisponibilidade {

    DISPON_TIPO_CENTRO_EST_DISPONIVEL((short) 1),
    DISPON_TIPO_CENTRO_EST_TODOS(null);

    private final Short value;

    EnumConstCentroEstDisponibilidade(Short value) {
        this.value = value;
    }

    /**
     * Null for DISPON_TIPO_CENTRO_EST_TODOS, so check before unboxing it to a short.
     */
    public Short getValue() {
        return value;
    }
}
