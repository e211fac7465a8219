package com.fenrevio.basementor.constants.enums.centroestoque;

/**
 * Whether a stock place holds the company's own goods (CentroEstoque.tipoPropTerc).
 */
public enum EnumConstCentroEstTipoPropTerc {

    TIPO_CENTRO_ESTOQUE_PROPRIO(0);

    private final Short value;

    /**
     * Takes an int so the constants need no cast; it is narrowed to short here.
     */
    EnumConstCentroEstTipoPropTerc(int value) {
        this.value = (short) value;
    }

    public Short getValue() {
        return value;
    }
}
