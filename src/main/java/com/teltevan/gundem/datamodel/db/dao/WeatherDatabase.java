/*
 * Caches weather JSON in a table named weather, where each row holds a city id and the language
 * this instance was built with. Each save, query and delete opens a database through the helper
 * and closes it in a finally block before returning. All three methods are synchronized on the
 * instance, so calls on one object do not overlap.
 */
package com.teltevan.gundem.datamodel.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.teltevan.gundem.datamodel.db.WeatherDbHelper;
import com.teltevan.gundem.tools.util.Logger;

import java.util.HashMap;
import java.util.Map;

/***
 * @ClassName: WeatherDatabase
 * @category: 按语言存放天气缓存
 */
public class WeatherDatabase extends LanguageHolder {
    WeatherDbHelper dbHelper = null;

    /**
     * The language given here is written into every saved row and added to every query and delete
     * filter.
     */
    public WeatherDatabase(WeatherDbHelper dbHelper, String language) {
        this.dbHelper = dbHelper;
        this.language = language;
    }

    /**
     * 保存
     */
    public synchronized boolean saveWeather(String json, int cityId) {
        boolean bln = false;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("json", json);
            values.put("id", cityId);
            values.put("language", language);
            long result = db.insert("weather", null, values);
            // SQLiteDatabase.insert returns -1 when the row cannot be added, so this is true only
            // for a successful insert; an exception skips this line and leaves false.
            bln = result != -1;
        } catch (Exception ex) {
        } finally {
            if (db != null)
                db.close();
        }
        return bln;
    }

    /***
     * 缓存查询
     */
    public synchronized Map<String, String> queryWeather(String selection, String[] selectionArgs) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // The language filter is always added. For the language tr, an empty selection becomes
        // language='tr', and id=? becomes id=? and language='tr'.
        if (TextUtils.isEmpty(selection)) {
            selection = "language='" + language + "'";
        } else {
            selection += " and language='" + language + "'";
        }
        Map<String, String> cacheMap = new HashMap<String, String>();
        try {
            db = dbHelper.getReadableDatabase();
            // This is a distinct query over all columns, and selectionArgs fill any ? placeholders
            // in the caller's part of the selection.
            cursor = db.query(true, "weather", null, selection, selectionArgs, null, null, null, null);
            int count = cursor.getColumnCount();
            // Column names are the map keys, so if several rows match, each later row overwrites
            // the earlier one and the map keeps the last row's values; null columns are stored as
            // empty strings.
            while (cursor.moveToNext()) {
                for (int i = 0; i < count; i++) {
                    String columnName = cursor.getColumnName(i);
                    String val = cursor.getString(cursor.getColumnIndex(columnName));
                    cacheMap.put(columnName, val == null ? "" : val);
                }
            }
        } catch (Exception ex) {
            // On failure the method still returns the map with whatever was read before the error,
            // which may be empty.
            Logger.error("WeatherDatabase", ex.getMessage() + ex.getStackTrace());
        } finally {
            if (db != null)
                db.close();
            if (cursor != null)
                cursor.close();
        }
        Logger.debug("WeatherDatabase", "viewCache" + cacheMap.size());
        // The result is never null; no match gives an empty map.
        return cacheMap;
    }

    /**
     * Deletes the cached rows of one city id in this instance's language.
     */
    public synchronized void clear(String cityId) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            // Both the id and the language are bound as arguments, so this removes only the given
            // city's rows in this instance's language.
            db.delete("weather", "id=? and language=?", new String[]{cityId, language});
        } catch (Exception ex) {
            Logger.error("WeatherDatabase", ex.getMessage());
        } finally {
            if (db != null)
                db.close();
        }
    }
}
