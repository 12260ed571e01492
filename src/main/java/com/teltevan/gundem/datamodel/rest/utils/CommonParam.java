/*
 * Gathers device, install and locale identifiers once, in the constructor, so later changes on the
 * device are not seen by an existing instance. Gson serializes the fields by name, so renaming a
 * field changes the JSON key sent. Any system value that comes back missing becomes an empty
 * string, and a failed package lookup leaves version_code at 0. Only user id, auth type, device id
 * and language have setters.
 */
package com.teltevan.gundem.datamodel.rest.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.tools.util.PrefsUtil;

/**
 * Device and app parameters sent with every request: RequestAuthInterceptor puts this object, as
 * JSON, into the "common-info" header. The constructor reads what the device and the stored
 * settings give; user id and auth type are set from the LoginModel by the callers.
 */
public class CommonParam {
    /**
     * user_id and auth_type stay 0 until a caller sets them.
     */
    private long user_id;
    private int auth_type;
    private String device_id;
    /**
     * Fixed at "android"; there is no setter.
     */
    private String device_platform = "android";
    private String language;
    private String app_name;
    private String distribution_channel;
    private int version_code;
    private String imei;
    private String mac;
    private String android_id;

    public CommonParam(Context context) {
        // The language is read once here; a later language change needs setLanguage or a new
        // instance.
        this.language = new LanguageManager(context).getCurrentLanguage();
        this.device_id = PrefsUtil.getString(context, context.getString(R.string.prefs_device_id));
        this.app_name = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        try {
            this.version_code = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            this.version_code = 0;
        }
        // getInstallerPackageName returns null when the installer is not known, which becomes an
        // empty string.
        this.distribution_channel = emptyIfNull(packageManager.getInstallerPackageName(context.getPackageName()));
        this.android_id = emptyIfNull(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        // Both need a permission the user may not have granted; without it they stay empty.
        try {
            // If getSystemService returns null, the resulting NullPointerException is a
            // RuntimeException and is caught the same way.
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            this.imei = emptyIfNull(telephony.getDeviceId());
        } catch (RuntimeException e) {
            this.imei = "";
        }
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // A null service or connection info also ends in the catch and leaves mac empty.
            this.mac = emptyIfNull(wifi.getConnectionInfo().getMacAddress());
        } catch (RuntimeException e) {
            this.mac = "";
        }
    }

    /**
     * Gson omits null fields by default, so mapping null to "" keeps these keys in the JSON.
     */
    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public int getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(int auth_type) {
        this.auth_type = auth_type;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_platform() {
        return device_platform;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getDistribution_channel() {
        return distribution_channel;
    }

    public int getVersion_code() {
        return version_code;
    }

    public String getImei() {
        return imei;
    }

    public String getMac() {
        return mac;
    }

    public String getAndroid_id() {
        return android_id;
    }

}
