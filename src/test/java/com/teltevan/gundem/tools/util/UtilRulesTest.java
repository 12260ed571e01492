package com.teltevan.gundem.tools.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void hashIsLowercaseHexMd5OfUtf8() {
        // "" also checks that bytes under 0x10 keep their leading zero ("...8f00b2...").
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", CacheKeys.hash(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CacheKeys.hash("abc"));
        // The string a request with path /articles, ak=A, channel_id=3, tmsec=T and sk=S is signed over.
        assertEquals("392953e5ff7c37b51ef273d181d8a333", CacheKeys.hash("/articlesA3TS"));
        assertEquals("6cae6b25fa69e940b1749e56d17607c6", CacheKeys.hash("Gündem"));
    }

    @Test
    public void prefsDefaultsAndRoundTripInSettingFile() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(PrefsUtil.getString(context, "k_string"));
        assertEquals(-1, PrefsUtil.getInt(context, "k_int"));
        assertEquals(-1L, PrefsUtil.getLong(context, "k_long"));
        assertFalse(PrefsUtil.getBoolean(context, "k_bool"));

        assertTrue(PrefsUtil.putString(context, "k_string", "tr"));
        assertTrue(PrefsUtil.putInt(context, "k_int", 7));
        assertTrue(PrefsUtil.putLong(context, "k_long", 1700000000123L));
        assertTrue(PrefsUtil.putBoolean(context, "k_bool", true));
        assertEquals("tr", PrefsUtil.getString(context, "k_string", "x"));
        assertEquals(7, PrefsUtil.getInt(context, "k_int", 0));
        assertEquals(1700000000123L, PrefsUtil.getLong(context, "k_long", 0L));
        assertTrue(PrefsUtil.getBoolean(context, "k_bool"));
        SharedPreferences setting = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        assertEquals("tr", setting.getString("k_string", null));
    }

    @Test
    public void apkNameIsPackageUnderscoreVersionCode() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getPackageName() + "_42", ApkFileNames.getApkName(context, 42));
    }

    @Test
    public void desCipherRoundTripsAnAccessKey() {
        String key = "0123456789abcdef";
        String ak = "3f9a0c51d2e847b6a1c09e7d5b2f4a18"; // 32 hex digits, as the server issues ak and sk
        String stored = DesCipher.encrypt(ak, key);
        assertFalse(stored.isEmpty());
        assertNotEquals(ak, stored.trim());
        assertEquals(ak, DesCipher.decrypt(stored, key));
        assertNotEquals(ak, DesCipher.decrypt(stored, "fedcba9876543210"));
    }

    @Test
    public void datesFormatServerSeconds() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("14.11.2023", DateFormatter.formatDate("1699990000"));
            assertEquals("14.11.2023 19:26", DateFormatter.formatDateTime("1699990000"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
