/*
 * Number-string and clock helpers. formatCount shortens counts of four or more characters to one
 * decimal, with a localized point and a suffix taken from resources, and records the input length
 * in the public static lastLength. The is* methods test whether a string parses. The time methods
 * give seconds since the epoch and since local midnight.
 */
package com.teltevan.gundem.tools;

import android.content.Context;
import android.text.TextUtils;

import com.teltevan.gundem.R;

import java.sql.Timestamp;
import java.util.Date;
import java.util.GregorianCalendar;

public class CommonUtils {
    public static int lastLength = -1;

    public static String formatCount(Context context, String count) {
        String result = "0";
        if(TextUtils.isEmpty(count)){
            return result;
        }
        result = count;
        lastLength = count.length();
        //当位数小于4时，不做处理,当大于3的时候做出相应的处理
        if (3 < lastLength) {
            //先判断是否为数字
            if (isNumeric(count) && Double.parseDouble(count) > 0) {
                // For "12345", 12345/100 = 123.45, truncated to 123, and 123/10.0 = 12.3, so the
                // text becomes "12.3" with the point replaced and the suffix added; "1000" gives
                // "1.0". Strings of three or fewer characters return unchanged. Longer ones that
                // are non-numeric or not positive give "0".
                int thousandCount = (int) (Double.parseDouble(count)/100);
                result = String.valueOf(Double.valueOf(Math.round(thousandCount) / 10.0));
                //将点号替换为本地小数点，并加上单位后缀
                result = result.replace(".", context.getString(R.string.decimal_point)) + context.getString(R.string.point_predix);
            } else {
                result = "0";
            }
        }
        return result;
    }

    /**
     * 判断字符串是不是int类型数据
     */
    public static boolean isInteger(String str) {
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException exception) {
            return false;
        }
    }

    /**
     * 判断字符串是不是是小数型，并且只能是1个小数点
     */
    public static boolean isDecimal(String str) {
        try {
            Double.parseDouble(str);
            // Any string Double accepts counts only if it contains a dot, so "1e5" and "NaN" give
            // false while "2.50" gives true.
            if (str.contains(".")){
                return true;
            }else{
                return false;
            }
        } catch (NumberFormatException exception) {
            return false;
        }
    }


    /**
     * 判断字符串是不是数字
     */
    public static boolean isNumeric(String str) {
        if (isInteger(str) || isDecimal(str)) {
            return true;
        }
        return false;
    }

    /**
     *  计算当日0点时间
     */
    public static long todayStartSeconds(){
        Date date = new Date();
        GregorianCalendar c = new GregorianCalendar();
        c.setTime(date);
        // Subtracting the hour, minute and second fields leaves only the millisecond part. The
        // later division by 1000 drops it, so the result is the epoch second of local midnight.
        Date d2 = new Date(date.getTime() - c.get(c.HOUR_OF_DAY) * 60 * 60 * 1000 - c.get(c.MINUTE) * 60 * 1000 - c.get(c.SECOND) * 1000);
        Timestamp startAt = new Timestamp(d2.getTime());
        return startAt.getTime()/1000;
    }

    /**
     *  计算当前时间到1970年一月一日至今的秒数
     */
    public static long nowSeconds(){
        Timestamp nowAt = new Timestamp(System.currentTimeMillis());
        return nowAt.getTime()/1000;
    }

    public static String secondsSinceMidnightText(){
        // At 08:30:15 local time this yields "30615".
        return "" + (nowSeconds() - todayStartSeconds());
    }
}
