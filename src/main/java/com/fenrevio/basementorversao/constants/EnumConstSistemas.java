package com.fenrevio.basementorversao.constants;

/**
 * The programs of the system whose versions are released, each known to its clients by a code.
 */
public enum EnumConstSistemas {

    CUPOM_FISCAL(1),
    APP_TOUCH_MOBILE(2);

    private final int codigo;

    EnumConstSistemas(int codigo) {
        this.codigo = codigo;
    }

    public static EnumConstSistemas get(Integer codigo) {
        for (EnumConstSistemas s : values()) {
            if (codigo != null && s.codigo == codigo) {
                return s;
            }
        }
        return null;
    }
}
