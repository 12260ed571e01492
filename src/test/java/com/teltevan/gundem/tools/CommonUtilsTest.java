/*
 * Checks that CommonUtils.formatCount turns count strings into display text, with the separator
 * and suffix read from resources so the expectations follow the app's strings.
 */
package com.teltevan.gundem.tools;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.teltevan.gundem.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void countsOverThreeDigitsShowInThousandsWithOneDecimal() {
        Context context = RuntimeEnvironment.getApplication();
        String dot = context.getString(R.string.decimal_point);
        String unit = context.getString(R.string.point_predix);
        assertEquals("0", CommonUtils.formatCount(context, null));
        assertEquals("999", CommonUtils.formatCount(context, "999"));
        // 12345 is 12.345 thousands, shown with one decimal: 12, separator, 3, suffix.
        assertEquals("12" + dot + "3" + unit, CommonUtils.formatCount(context, "12345"));
        // Negative and non-numeric counts both fall back to "0", like null.
        assertEquals("0", CommonUtils.formatCount(context, "-1234"));
        assertEquals("0", CommonUtils.formatCount(context, "12a4"));
    }
}
