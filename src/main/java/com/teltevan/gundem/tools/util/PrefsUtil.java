/*
 * Reads and writes string, int, long and boolean settings in the private SharedPreferences file
 * named by prefsName. Each put method opens an editor, stores one value and commits synchronously,
 * returning whether the write reached storage. Each two-argument get overload forwards to the
 * three-argument form with a fixed default.
 */
package com.teltevan.gundem.tools.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 设置文件
 */
public class PrefsUtil {

    /* 设置项 */
    public static String prefsName = "setting";
    /* 推送数据存放标签 */
    public static String pushPrefsName = "pushdata";


    /**
     * 加入到设置文件中
     */
    public static boolean putString(Context context, String key, String value) {
        // commit writes to disk before returning and gives false on failure, so a caller on the
        // main thread waits for the I/O.
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * 取得字符串（默认null）
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    /**
     * 取得字符串
     */
    public static String getString(Context context, String key, String d) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Reading a key that was stored with a different type, such as an int, throws
        // ClassCastException from SharedPreferences.
        return settings.getString(key, d);
    }

    /**
     * 设置整数
     */
    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * 取得整数（默认-1）
     */
    public static int getInt(Context context, String key) {
        // A missing key cannot be told apart from a stored -1; use the three-argument form with
        // another default where that matters.
        return getInt(context, key, -1);
    }

    /**
     * 取得整数
     */
    public static int getInt(Context context, String key, int d) {
        // Each call looks the file up by the current prefsName, so reassigning that public field
        // redirects all later reads and writes.
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getInt(key, d);
    }

    /**
     * 设置Long数据
     */
    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * 取得Long（默认-1）
     */
    public static long getLong(Context context, String key) {
        return getLong(context, key, -1);
    }

    /**
     * 取得Long
     */
    public static long getLong(Context context, String key, long d) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return settings.getLong(key, d);
    }

    /**
     * 设置Boolean数据
     */
    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * 取得Boolean （默认false）
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /**
     * 取得Boolean
     */
    public static boolean getBoolean(Context context, String key, boolean isupdate) {
        SharedPreferences settings = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // isupdate is only the default returned when the key is absent.
        return settings.getBoolean(key, isupdate);
    }
}
