package com.fenrevio.basementortools.tools.finder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The filter operations on values of one class: its default value, and a value as the text that
 * parameters carry (dates as yyyy-MM-dd).
 */
public class OpFinder {

    private final Object defaultValue;

    public OpFinder(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    /**
     * Dates lose their time of day here. Other values use their own toString, and null stays null.
     */
    public String convertValueToStringNative(Object value) {
        if (value instanceof Date) {
            return new SimpleDateFormat("yyyy-MM-dd").format((Date) value);
        }
        return value == null ? null : value.toString();
    }
}
