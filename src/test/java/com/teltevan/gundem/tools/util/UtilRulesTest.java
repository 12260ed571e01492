/*
 * Checks that DesCipher round-trips a value under the same key but not under another, and that
 * DateFormatter reads server timestamps as seconds.
 */
package com.teltevan.gundem.tools.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void desCipherRoundTripsAnAccessKey() {
        String key = "0123456789abcdef";
        String ak = "3f9a0c51d2e847b6a1c09e7d5b2f4a18"; // 32 hex digits, as the server issues ak and sk
        String stored = DesCipher.encrypt(ak, key);
        assertFalse(stored.isEmpty());
        // The stored form, even with whitespace trimmed, is not the plain value.
        assertNotEquals(ak, stored.trim());
        assertEquals(ak, DesCipher.decrypt(stored, key));
        assertNotEquals(ak, DesCipher.decrypt(stored, "fedcba9876543210"));
    }

    @Test
    public void datesFormatServerSeconds() {
        TimeZone saved = TimeZone.getDefault();
        // UTC fixes the clock time: 1699990000 s leaves 70000 s past midnight, 19:26:40, shown as
        // 19:26.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("14.11.2023", DateFormatter.formatDate("1699990000"));
            assertEquals("14.11.2023 19:26", DateFormatter.formatDateTime("1699990000"));
        } finally {
            // Restored in finally so later tests see the original zone.
            TimeZone.setDefault(saved);
        }
    }
}
