/*
 * Turns a numeric string of seconds since the epoch into day-month-year text, with or without
 * hours and minutes, in the default time zone; a non-numeric string throws NumberFormatException.
 */
package com.teltevan.gundem.tools.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {
    public static String formatDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        String retStrFormatNowDate = "";
        long l = Long.valueOf(date);
        retStrFormatNowDate = sdf.format(new Date(l * 1000));
        return retStrFormatNowDate;
    }
    public static String formatDateTime(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        String retStrFormatNowDate = "";
        long l = Long.valueOf(date);
        retStrFormatNowDate = sdf.format(new Date(l * 1000));
        return retStrFormatNowDate;
    }
}
