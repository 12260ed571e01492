/*
 * Reads push notification fields from a Bundle as strings and converts them, returning a sentinel
 * instead of throwing. A missing or empty value becomes "-1" before parsing. Any exception, such
 * as a null bundle or a non-numeric value, leaves the default -1, or "None" for the data type.
 */
package com.teltevan.gundem.tools;

import android.os.Bundle;
import android.text.TextUtils;

public class PushBundleParser {


    public static long getPushIdAsLong(Bundle pushBundle) {

        long pushId = -1;
        try {
            String pushIdAsString = pushBundle.getString("push_id");
            pushIdAsString = TextUtils.isEmpty(pushIdAsString) ? "-1" : pushIdAsString;
            // Long.valueOf accepts a leading sign, so "-5" parses, while "12a" throws and leaves
            // -1.
            pushId = Long.valueOf(pushIdAsString);
        } catch (Exception e) {

        }

        return pushId;
    }

    public static int getPushIdAsInt(Bundle pushBundle) {

        int pushId = -1;
        try {
            String pushIdAsString = pushBundle.getString("push_id");
            pushIdAsString = TextUtils.isEmpty(pushIdAsString) ? "-1" : pushIdAsString;
            // Values beyond the int range, e.g. "3000000000", throw NumberFormatException and give
            // -1 here, though getPushIdAsLong would parse them.
            pushId = Integer.valueOf(pushIdAsString);
        } catch (Exception e) {

        }

        return pushId;
    }

    public static String getDataType(Bundle pushBundle) {

        String dataType = "None";
        try {
            dataType = pushBundle.getString("data_type");
            // Both null and empty strings map to "None".
            dataType = TextUtils.isEmpty(dataType) ? "None" : dataType;

        } catch (Exception e) {
            dataType = "None";
        }
        return dataType;
    }

    public static int getPushType(Bundle pushBundle) {

        int type = -1;
        try {
            String typeAsString = pushBundle.getString("type");
            typeAsString = TextUtils.isEmpty(typeAsString) ? "-1" : typeAsString;
            type = Integer.valueOf(typeAsString);
        } catch (Exception e) {

        }

        return type;
    }

    public static long getTargetId(Bundle pushBundle)
    {
        long targetId = -1;
        try {
            String targetIdAsString = pushBundle.getString("target");
            targetIdAsString = TextUtils.isEmpty(targetIdAsString) ? "-1" : targetIdAsString;
            targetId = Long.valueOf(targetIdAsString);
        } catch (Exception e) {

        }
        return targetId;
    }


}
