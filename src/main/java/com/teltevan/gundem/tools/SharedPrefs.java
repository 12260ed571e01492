/*
 * Gives shared access to one multi-process SharedPreferences file and stores long values in it.
 */
package com.teltevan.gundem.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    private static SharedPreferences sharedPreferences;


    public static SharedPreferences getPrefs(Context context) {
        // Caches the first instance in a static field, so a later call's context is used only when
        // nothing is cached yet.
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("SharedPreferences", Context.MODE_MULTI_PROCESS);
        }
        return sharedPreferences;
    }

    public static void putLongValue(Context context, String key, long value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putLong(key, value);
        // apply writes to disk asynchronously, but the new value is visible to getLongValue at
        // once.
        editor.apply();
    }

    public static long getLongValue(Context context, String key) {
        // Returns 0 for keys that were never written.
        return getPrefs(context).getLong(key, 0);
    }
}
