// Stand-in for com.facebook.FacebookSdk (Facebook Android SDK 4.x; the served 4.7.0 AAR is not used:
// its login, Graph, share and app-event calls need Facebook's servers and app, which these machines lack).
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class FacebookSdk {
    private static volatile String applicationId;

    private FacebookSdk() {
    }

    /** Reads the app id from the manifest meta-data "com.facebook.sdk.ApplicationId", as the real SDK does. */
    public static synchronized void sdkInitialize(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object id = info.metaData == null ? null : info.metaData.get("com.facebook.sdk.ApplicationId");
            if (id != null) {
                String value = id.toString();
                applicationId = value.toLowerCase().startsWith("fb") ? value.substring(2) : value;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always found; nothing to read otherwise.
        }
    }

    /** The app id read by sdkInitialize, or null before it. */
    public static String getApplicationId() {
        return applicationId;
    }

    /** The SDK version whose API this stand-in mirrors. */
    public static String getSdkVersion() {
        return "4.7.0";
    }
}
