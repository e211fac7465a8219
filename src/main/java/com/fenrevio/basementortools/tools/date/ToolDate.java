package com.fenrevio.basementortools.tools.date;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ToolDate {

    /**
     * Day first, then month, then a four-digit year.
     */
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
        // A new format on each call, because SimpleDateFormat is not thread-safe.
        SimpleDateFormat f = new SimpleDateFormat(format);
        // Strict parsing rejects impossible days such as 31/02 instead of rolling them into the
        // next month.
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

    public static Timestamp toTimestamp(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }

    /**
     * The day of the first date at the time of day of the second.
     */
    public static Timestamp toTimestamp(Date data, Date hora) {
        // When either part is missing, the date keeps its own time, and a null date gives null.
        if (data == null || hora == null) {
            return toTimestamp(data);
        }
        Calendar dia = Calendar.getInstance();
        dia.setTime(data);
        Calendar h = Calendar.getInstance();
        h.setTime(hora);
        dia.set(Calendar.HOUR_OF_DAY, h.get(Calendar.HOUR_OF_DAY));
        dia.set(Calendar.MINUTE, h.get(Calendar.MINUTE));
        dia.set(Calendar.SECOND, h.get(Calendar.SECOND));
        // Milliseconds are dropped, so the result falls on a whole second.
        dia.set(Calendar.MILLISECOND, 0);
        return new Timestamp(dia.getTimeInMillis());
    }
}
