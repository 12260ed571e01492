package com.teltevan.gundem.tools.util;

import android.util.Log;

/**
 * The app's log calls, passed to android.util.Log at the level each name says (log is verbose).
 * A null message is logged as "null".
 */
public class Logger {

    public static void log(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
