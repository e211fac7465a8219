package com.fenrevio.basementortools.tools.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ToolDate {

    private static final String DEFAULT_FORMAT = "dd/MM/yyyy";

    public static Date strToDate(String date) {
        return strToDate(date, DEFAULT_FORMAT);
    }

    /**
     * The date of the text in the format, or null when the text is empty or not such a date.
     */
    public static Date strToDate(String date, String format) {
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat(format);
        f.setLenient(false);
        try {
            return f.parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    public static String dateToStr(Date date) {
        return date == null ? null : new SimpleDateFormat(DEFAULT_FORMAT).format(date);
    }
}
