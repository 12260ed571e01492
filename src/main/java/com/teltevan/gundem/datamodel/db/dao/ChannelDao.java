/*
 * Reads and writes channel table rows for one language at a time. Queries, updates and clears add
 * language='<current language>' to the caller's selection, and inserts stamp the same value, so
 * several languages share the table without mixing. All public methods are synchronized on the
 * instance. Save, update and query open a database from the helper and close it in finally. On
 * failure they return false, or the map or rows read so far. Query results are
 * column-name-to-string maps with NULLs turned into empty strings.
 */
package com.teltevan.gundem.datamodel.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.teltevan.gundem.datamodel.db.ChannelDbHelper;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.ChannelModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelDao extends LanguageHolder {

    ChannelDbHelper dbHelper;

    /**
     * language replaces LanguageHolder's default. setLanguage can change it later, which changes
     * the rows that every later call sees.
     */
    public ChannelDao(ChannelDbHelper dbHelper, String language) {
        this.dbHelper = dbHelper;
        this.language = language;
    }

    /**
     * Inserts every channel field plus the current language. Returns true only when insert gave a
     * row id, since insert reports failure as -1.
     */
    public synchronized boolean saveChannel(ChannelModel channel) {
        boolean result = false;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("name", channel.getName());
            values.put("id", channel.getId());
            values.put("orderId", channel.getOrderId());

            values.put("selected", channel.getSelected());
            values.put("url", channel.getUrl());

            values.put("android_logo_a", channel.getAndroid_logo_a());
            values.put("android_logo_b", channel.getAndroid_logo_b());
            values.put("support_type", channel.getSupport_type());
            values.put("language", language);
            values.put("gate", channel.getGate());
            long i = db.insert("channel", null, values);
            if (i != -1)
                result = true;
        } catch (Exception exception) {
            return result;
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return result;

    }

    /**
     * Changes name, id, support_type, gate and url in matching rows of the current language,
     * leaving orderId, selected and the logos as stored. Example: selection "id=?" with language
     * tr becomes "id=? and language='tr'". Returns true when at least one row changed.
     */
    public synchronized boolean updateChannel(ChannelModel channel, String selection, String[] selectionArgs) {
        boolean result = false;
        String selectionTmp = selection;
        // A null or empty selection becomes the language filter alone, so every row of this
        // language matches.
        if (!TextUtils.isEmpty(selection)) {
            selectionTmp = selectionTmp + " and language='" + language + "'";
        } else {
            selectionTmp = "language='" + language + "'";
        }
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("name", channel.getName());
            values.put("id", channel.getId());
            values.put("support_type", channel.getSupport_type());
            values.put("gate", channel.getGate());
            values.put("url", channel.getUrl());
            result = db.update("channel", values, selectionTmp, selectionArgs) > 0;
        } catch (Exception exception) {
            return false;
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return result;
    }

    /**
     * Runs a DISTINCT query over all columns and flattens the result into one map. When several
     * rows match, each later row overwrites earlier values column by column, so the map ends with
     * the last row read. No match gives an empty map.
     */
    public synchronized Map<String, String> queryChannelMap(
            String selection, String[] selectionArgs) {
        SQLiteDatabase db = null;
        String selectionTmp = selection;
        if (!TextUtils.isEmpty(selection)) {
            selectionTmp = selectionTmp + " and language='" + language + "'";
        } else {
            selectionTmp = "language='" + language + "'";
        }


        Map<String, String> map = new HashMap<String, String>();
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            cursor = db.query(true, "channel", null, selectionTmp,
                    selectionArgs, null, null, null, null);
            int columnCount = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                for (int i = 0; i < columnCount; i++) {
                    String columnName = cursor.getColumnName(i);
                    // getString returns numeric columns as text, so an id of 3 comes back as "3".
                    String value = cursor.getString(cursor
                            .getColumnIndex(columnName));
                    if (value == null) {
                        value = "";
                    }
                    map.put(columnName, value);
                }
            }
        } catch (Exception e) {
            return map;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null)
                db.close();
        }
        return map;
    }

    /**
     * Returns one map per matching row of the current language, in ascending orderId. On a failure
     * the catch only prints the stack trace, so the rows collected before it are returned.
     */
    public synchronized List<Map<String, String>> queryChannelList(
            String selection, String[] selectionArgs) {

        String selectionTmp = selection;
        if (!TextUtils.isEmpty(selection)) {
            selectionTmp = selectionTmp + " and language='" + language + "'";
        } else {
            selectionTmp = "language='" + language + "'";
        }

        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            cursor = db.query(false, "channel", null, selectionTmp, selectionArgs,
                    null, null, "orderId ASC ", null);
            int columnCount = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                Map<String, String> map = new HashMap<String, String>();
                for (int i = 0; i < columnCount; i++) {
                    String columnName = cursor.getColumnName(i);
                    String value = cursor.getString(cursor
                            .getColumnIndex(columnName));
                    if (value == null) {
                        value = "";
                    }
                    map.put(columnName, value);
                }
                list.add(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null)
                db.close();

        }
        Logger.log("database_channel", "listcache " + list.size());
        return list;
    }

    /**
     * Deletes this language's rows, then resets the _id counter. With the counter at 0, the next
     * _id is one above the largest _id left in the table, which is 1 when no other language's rows
     * remain.
     */
    public synchronized void clearChannels() {

        String sql = "DELETE FROM channel" + " WHERE language='" + language + "'" + " ;";
        dbHelper.getWritableDatabase().execSQL(sql);
        resetSequence();

    }

    private void resetSequence() {
        // sqlite_sequence is SQLite's table of AUTOINCREMENT counters, with one row per table
        // name.
        String sql = "update sqlite_sequence set seq=0 where name='channel'";
        dbHelper.getWritableDatabase().execSQL(sql);
    }
}
