/*
 * Persists values in private SharedPreferences files. Arbitrary objects are Java-serialized and
 * stored as uppercase hex strings, and a read counter and a like flag are kept as plain values.
 * Serialized objects go to "popupPolicy" or "GlobalConfig", but only the popup policy has a
 * loader. That loader turns the hex back into bytes with hexToBytes and deserializes them. Every
 * write uses commit, so it completes before the method returns.
 */
package com.teltevan.gundem.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PreferenceStore {

    /**
     * Preferences file name used by both savePopupPolicy and loadPopupPolicy.
     */
    private static String PREFS_NAME = "popupPolicy";





    /**
     * Serializes the object and stores it hex encoded under the given key
     *
     * @param context
     */
    public static void savePopupPolicy(Context context, String key, Object obj) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // obj and everything it references must be Serializable. Otherwise writeObject throws
            // NotSerializableException, an IOException that the catch logs, and nothing is saved.
            oos.writeObject(obj);

            byte[] inb = bos.toByteArray();

            editor.putString(key, bytesToHex(inb));
            editor.commit();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }




    public static void saveGlobalConfig(Context context, String key, Object obj) {

        try {
            // Writes to a separate "GlobalConfig" file, so its keys never collide with popup
            // policy keys.
            SharedPreferences.Editor editor = context.getSharedPreferences("GlobalConfig", Context.MODE_PRIVATE).edit();

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);

            byte[] inb = bos.toByteArray();

            editor.putString(key, bytesToHex(inb));
            editor.commit();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String bytesToHex(byte[] in) {
        if (in == null)
            return null;

        if (in.length == 0)
            return "";

        // Each byte becomes two characters, so the buffer grows past this initial capacity of one
        // per byte.
        final StringBuffer out = new StringBuffer(in.length);
        int i;
        for (i = 0; i < in.length; i++) {
            // Masking with 0xFF maps the signed byte to 0..255; for example, byte -1 becomes 255
            // and "ff". A single digit, such as "a" for 10, is padded to "0A".
            final String temp = Integer.toHexString(in[i] & 0xFF);
            if (temp.length() < 2)
                out.append(0);
            out.append(temp.toUpperCase());
        }
        return out.toString();

    }

    /**
     * @param context
     * @return Associated object or null
     */
    public static Object loadPopupPolicy(Context context, String key) {

        Object b = null;
        try {
            // Try to load stored preferences
            SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // A missing key or an empty string leaves b null, as do the I/O and class-lookup
            // failures caught below.
            if (settings.contains(key)) {
                String str = settings.getString(key, "");
                if (!TextUtils.isEmpty(str)) {
                    byte[] inb = hexToBytes(str);

                    ByteArrayInputStream bis = new ByteArrayInputStream(inb);
                    ObjectInputStream ois = new ObjectInputStream(bis);
                    b = ois.readObject();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // On error, or if preferences are missed

        return b;
    }

    public static byte[] hexToBytes(String in) {
        in = in.toUpperCase().trim();
        int len = in.length() / 2;
        // An odd length, e.g. "ABC", cannot form whole bytes and yields null.
        if (len * 2 != in.length()) {
            return null;
        }
        byte out[] = new byte[len];
        for (int i = 0; i < in.length(); i += 2) {
            int a;
            char cl;
            char ch = in.charAt(i);
            if (ch >= '0' && ch <= '9') {
                // The first character of each pair is the high nibble; for example, "4F" gives
                // 16*4 + 15 = 79.
                a = 16 * (ch - '0');
            } else if (ch >= 'A' && ch <= 'F') {
                a = 16 * (ch - 'A' + 10);
            } else {
                // Any character outside 0-9 and A-F makes the whole result null rather than a
                // partial array.
                return null;
            }
            cl = in.charAt(i + 1);
            if (cl >= '0' && cl <= '9') {
                a += (cl - '0');
            } else if (cl >= 'A' && cl <= 'F') {
                a += cl - 'A' + 10;
            } else {
                return null;
            }
            // Values above 127 wrap to negative bytes; "FF" gives 255, stored as -1, which
            // bytesToHex turns back into "FF".
            out[i / 2] = (byte) a;
        }
        return out;
    }


    public static void incrementReadCount(Context context) {
        // Reads before writing; with no stored count, the default -1 makes the first increment
        // store 0.
        int readCount = getReadCount(context);
        SharedPreferences prefs = context.getSharedPreferences("readCounts", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("readCount", readCount + 1);
        editor.commit();
    }

    public static void resetReadCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("readCounts", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("readCount", 0);
        editor.commit();
    }

    public static int getReadCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("readCounts", Context.MODE_PRIVATE);

        // Returns -1 when the counter has never been written, as distinct from 0 after a reset.
        return prefs.getInt("readCount", -1);
    }

    public static void saveLikeState(Context context, boolean isLike) {
        SharedPreferences prefs = context.getSharedPreferences("likeState", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("likeState", isLike);
        editor.commit();
    }

    public static boolean isLiked(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("likeState", Context.MODE_PRIVATE);

        // Defaults to false when no like state has been saved.
        return prefs.getBoolean("likeState", false);
    }



}
