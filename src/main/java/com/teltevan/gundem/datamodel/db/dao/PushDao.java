/*
 * Records push receipts as (id, time) rows in the push table and answers questions about them: how
 * many exist and what times the newest rows carry. Each method gets a writable database from the
 * helper, runs one query and closes the database in finally; exceptions are printed and turned
 * into false or 0. The time readers rank rows by _id descending, treating the highest _id as the
 * newest.
 */
package com.teltevan.gundem.datamodel.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.teltevan.gundem.datamodel.db.PushDbHelper;
import com.teltevan.gundem.datamodel.entities.PushEntity;

public class PushDao {

    private PushDbHelper helper;

    public PushDao(PushDbHelper helper) {
        this.helper = helper;
    }

    /**
     * Adds one push row; true only when SQLite returns a row id, false on -1 or an exception.
     */
    public synchronized boolean insert(PushEntity entity) {
        boolean flag = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("id", Long.valueOf(entity.getId()));
            values.put("time", Long.valueOf(entity.getTime()));

            long id = db.insert("push", null, values);
            if (id != -1) {
                flag = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }

        return flag;
    }

    /**
     * Counts rows by loading all of them into a cursor and reading its size; an exception yields
     * 0.
     */
    public synchronized int count() {
        SQLiteDatabase db = null;
        int count = 0;
        try {

            db = helper.getWritableDatabase();
            Cursor cursor = db.rawQuery("select * from push", null);
            count = cursor.getCount();
            cursor.close();

        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            if (db != null) {
                db.close();
            }
        }

        return count;
    }

    /**
     * Returns the time of the row with the highest _id when it is positive, otherwise 0; an empty
     * table or an exception also gives 0, and the early return still runs the finally block that
     * closes the cursor and database.
     */
    public synchronized long latestTime() {
        long time = 0;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {

            db = helper.getWritableDatabase();
            String sql = "select * from push order by _id desc limit 1";
            cursor = db.rawQuery(sql, null);
            if (cursor.moveToNext()) {
                time = cursor.getLong(cursor.getColumnIndex("time"));
                if (time > 0) {
                    return time;
                }
            }

        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }

        return 0;
    }

    public synchronized long lastValidTime() {
        long time = 0;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {

            db = helper.getWritableDatabase();
            // Up to three newest rows are read newest first, so a successful scan returns the time
            // of the oldest of them, e.g. times 300, 200, 100 give 100, and a table with one row
            // gives that row's time.
            String sql = "select * from push order by _id desc limit 3";
            cursor = db.rawQuery(sql, null);
            // Gives 0 as soon as a non-positive time is read, else the time of the last row read
            while (cursor.moveToNext()) {
                time = cursor.getLong(cursor.getColumnIndex("time"));
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                if (time <= 0) {
                    return 0;
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
            // An exception after some rows were read would otherwise return a partly read time, so
            // it is reset to 0.
            time = 0;

        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }

        return time;
    }

}
