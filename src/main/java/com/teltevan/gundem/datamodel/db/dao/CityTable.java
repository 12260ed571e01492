/*
 * Keeps city rows in SQLite scoped to the language given at construction: every query and delete
 * adds a language=? filter and every insert writes it. Each public method opens its own database
 * handle from the helper, closes it in finally, and is synchronized on the instance so calls on
 * one object run one at a time. Failures are logged and turned into a false result or an empty map
 * or list rather than thrown.
 */
package com.teltevan.gundem.datamodel.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.teltevan.gundem.datamodel.db.CityDbHelper;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.CityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The city table of city.db, one list of cities per language. Rows come back as column-name maps;
 * CityLocalStore turns them into CityModels.
 */
public class CityTable extends LanguageHolder {
    private final CityDbHelper dbHelper;

    public CityTable(CityDbHelper dbHelper, String language) {
        this.dbHelper = dbHelper;
        // language is inherited from LanguageHolder and is the scope of every row this instance
        // reads or writes.
        this.language = language;
    }

    /**
     * Replaces the stored cities of this language with the given list. Returns false if the list
     * is null or the write fails; nothing is changed then.
     */
    public synchronized boolean saveCities(ArrayList<CityModel> cities) {
        // A null list returns before any database handle is opened.
        if (cities == null) {
            return false;
        }
        boolean saved = false;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            // The delete and the inserts share one transaction: if anything throws before
            // setTransactionSuccessful, endTransaction rolls back and the old cities stay.
            db.beginTransaction();
            try {
                db.delete("city", "language=?", new String[]{language});
                for (CityModel city : cities) {
                    ContentValues values = new ContentValues();
                    values.put("city_name", city.getName());
                    values.put("language", language);
                    // weather_id takes the model's id; the _id column is not set here.
                    values.put("weather_id", city.getId());
                    values.put("selection", city.getSelection());
                    db.insert("city", null, values);
                }
                db.setTransactionSuccessful();
                saved = true;
            } finally {
                // The transaction must end before the outer finally closes the handle.
                db.endTransaction();
            }
        } catch (Exception ex) {
            Logger.error("CityTable", "saveCities " + ex.getMessage());
        } finally {
            // db is still null when getWritableDatabase itself threw.
            if (db != null)
                db.close();
        }
        return saved;
    }

    /**
     * All cities of this language, in stored order. Empty when there are none or the read fails.
     */
    public synchronized List<Map<String, String>> getCities() {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            cursor = db.query("city", null, "language=?", new String[]{language}, null, null, "_id");
            while (cursor.moveToNext()) {
                rows.add(readRow(cursor));
            }
        } catch (Exception ex) {
            // If the read fails partway, the rows collected so far are still returned.
            Logger.error("CityTable", "getCities " + ex.getMessage());
        } finally {
            if (cursor != null)
                cursor.close();
            if (db != null)
                db.close();
        }
        return rows;
    }

    /**
     * The first city of this language matching the selection, or an empty map.
     */
    public synchronized Map<String, String> queryCity(String selection, String[] selectionArgs) {
        Map<String, String> row = new HashMap<String, String>();
        // Example: selection "weather_id=?" with args {"42"} becomes "weather_id=? and language=?"
        // with args {"42", language}; the language always fills the last placeholder.
        String where = TextUtils.isEmpty(selection) ? "language=?" : selection + " and language=?";
        int argCount = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[argCount + 1];
        for (int i = 0; i < argCount; i++) {
            args[i] = selectionArgs[i];
        }
        args[argCount] = language;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            // With _id ordering and a limit of 1, the match with the lowest _id wins.
            cursor = db.query("city", null, where, args, null, null, "_id", "1");
            if (cursor.moveToNext()) {
                row = readRow(cursor);
            }
        } catch (Exception ex) {
            Logger.error("CityTable", "queryCity " + ex.getMessage());
        } finally {
            if (cursor != null)
                cursor.close();
            if (db != null)
                db.close();
        }
        return row;
    }

    private Map<String, String> readRow(Cursor cursor) {
        Map<String, String> row = new HashMap<String, String>();
        // Every column is copied, _id and language included; a null value becomes "", so callers
        // cannot tell null from empty.
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            String value = cursor.getString(i);
            row.put(cursor.getColumnName(i), value == null ? "" : value);
        }
        return row;
    }
}
