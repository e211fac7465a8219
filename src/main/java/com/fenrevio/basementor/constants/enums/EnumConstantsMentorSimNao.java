package com.fenrevio.basementor.constants.enums;

/**
 * The yes/no flags of the register, as they are stored.
 */
public enum EnumConstantsMentorSimNao {

    NAO((short) 0),
    SIM((short) 1);

    /**
     * Stored flags are compared with this short, not with the ordinal.
     */
    public final short value;

    EnumConstantsMentorSimNao(short value) {
        this.value = value;
    }
}
