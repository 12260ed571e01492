/*
 * Builds ids from the current month, day, time and milliseconds, followed by a four-digit counter
 * that wraps from 9999 to 0. The synchronized method keeps the shared formatters and the counter
 * to one thread at a time.
 */
package com.teltevan.gundem.tools.util;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class IdGenerator {
    private static final FieldPosition fieldPosition = new FieldPosition(0);
    /**
     * A single S prints milliseconds unpadded, so 7 ms gives "7" and 123 ms gives "123", and the
     * id length varies.
     */
    private static final Format timeFormat = new SimpleDateFormat("MMddHHmmssS");
    private static final NumberFormat counterFormat = new DecimalFormat("0000");

    private static int counter = 0;

    /**
     * 生成由时间戳和循环计数(0000-9999)组成的编号
     */
    public synchronized static String nextId() {
        Calendar cal = Calendar.getInstance();
        StringBuffer buffer = new StringBuffer();
        timeFormat.format(cal.getTime(), buffer, fieldPosition);
        counterFormat.format(counter, buffer, fieldPosition);
        if (counter == 9999) {
            counter = 0;
        } else {
            ++counter;
        }
        return buffer.toString();
    }

}
