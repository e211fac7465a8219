package com.fenrevio.basementortools.tools.date;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ToolDate {

    public static Timestamp toTimestamp(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }

    /**
     * The day of the first date at the time of day of the second.
     */
    public static Timestamp toTimestamp(Date data, Date hora) {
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
        dia.set(Calendar.MILLISECOND, 0);
        return new Timestamp(dia.getTimeInMillis());
    }

    public static String dateToStr(Date date) {
        return date == null ? null : new SimpleDateFormat("dd/MM/yyyy").format(date);
    }
}
