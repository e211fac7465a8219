/*
 * Pairs each system with the integer code that the version queries compare against.
 */
package com.fenrevio.basementorversao.constants;

/**
 * The systems whose versions are published, each by its code.
 */
public enum EnumConstSistemas {

    APP_TOUCH_MOBILE(1),
    CUPOM_FISCAL(2);

    private final Integer value;

    EnumConstSistemas(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Linear search: get(2) gives CUPOM_FISCAL, and an unknown code or null gives null.
     */
    public static EnumConstSistemas get(Integer value) {
        for (EnumConstSistemas s : values()) {
            if (s.value.equals(value)) {
                return s;
            }
        }
        return null;
    }
}
