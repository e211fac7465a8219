package com.fenrevio.basementortools.tools.finder;

import java.math.BigDecimal;
import java.util.Date;

public class FinderRestrictionsFactory {

    /**
     * The operations for the values of a class, named in full or by its simple name.
     */
    public static OpFinder getRestrictions(String classe) {
        // Only the part after the last dot counts, so "java.util.Date" and "Date" match alike.
        // Null and unknown names fall to text.
        String nome = classe == null ? "" : classe.substring(classe.lastIndexOf('.') + 1);
        switch (nome) {
            case "Date":
            case "Timestamp":
                return new OpFinder(new Date());
            case "Short":
            case "Integer":
            case "Long":
                return new OpFinder(0);
            case "BigDecimal":
            case "Double":
            case "Float":
                return new OpFinder(BigDecimal.ZERO);
            default:
                return new OpFinder("");
        }
    }
}
