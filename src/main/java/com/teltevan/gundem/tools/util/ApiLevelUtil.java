/*
 * True when the device runs Android API level 12 or above.
 */
package com.teltevan.gundem.tools.util;

import android.os.Build;

public class ApiLevelUtil {
    public static boolean hasHoneycombMr1() {
        return (Build.VERSION.SDK_INT >= 12);
    }
}
