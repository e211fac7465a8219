package com.fenrevio.basementor.constants.enums;

/**
 * The models of fiscal documents, by the code that the fiscal rules give them.
 */
public enum EnumConstantsModeloDocFiscal {

    MODELO_2D("2D");

    private final String codigo;

    EnumConstantsModeloDocFiscal(String codigo) {
        this.codigo = codigo;
    }

    /**
     * Returns the code as stored, which differs from the constant's name.
     */
    public String getCodigo() {
        return codigo;
    }
}
