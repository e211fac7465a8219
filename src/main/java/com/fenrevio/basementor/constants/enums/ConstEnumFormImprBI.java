package com.fenrevio.basementor.constants.enums;

/**
 * The formats that a report can be generated in; value is the code kept in the data and sent by the
 * mobile app.
 */
public enum ConstEnumFormImprBI {

    PDF(0),
    EXCEL_XLSX(1),
    EXCEL_DIRETO(2),
    WORD_DOCX(3),
    HTML(4),
    ODT(5);

    public final int value;

    ConstEnumFormImprBI(int value) {
        this.value = value;
    }

    /**
     * Returns the format whose code is value, or null for a code no format has, so callers must
     * handle an unknown code.
     */
    public static ConstEnumFormImprBI get(int value) {
        for (ConstEnumFormImprBI f : values()) {
            if (f.value == value) {
                return f;
            }
        }
        return null;
    }
}
