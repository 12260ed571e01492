/*
 * Keeps the user's subscribed ids in the subscribe_new table: insert adds an id, delete3 removes
 * it, loadAll lists them newest first and exists checks for one id. Each method opens the database
 * through the helper and closes it in finally. Rows with a non-positive id stop the readers'
 * scans, so such a row hides everything stored before it.
 */
package com.teltevan.gundem.datamodel.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.teltevan.gundem.datamodel.db.SubscribeDbHelper;

import java.util.ArrayList;
import java.util.List;

public class SubscribeDao {
    private SubscribeDbHelper helper = null;

    public SubscribeDao(SubscribeDbHelper helper) {
        this.helper = helper;
    }

    /**
     * Adds one subscribed id; negative ids return false without opening the database, and a null
     * id throws at the unboxing comparison before the try block is reached.
     */
    public synchronized boolean insert(Long id_sub) {
        boolean flag = false;
        SQLiteDatabase db = null;
        if (id_sub >= 0) {
            try {
                db = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("id_sub", id_sub);

                long id = db.insert("subscribe_new", null, values);

                if (id != -1)
                    flag = true;

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (db != null) {
                    db.close();
                }

            }
        }
        return flag;
    }

    /**
     * Removes every row with this id; true even when none matched, false on an exception,
     * including the NullPointerException from unboxing a null id inside the try.
     */
    public synchronized boolean delete3(Long id) {

        boolean flag = true;
        SQLiteDatabase db = null;
        try {

            db = helper.getWritableDatabase();
            String sql = "id_sub=?";
            int result = db.delete("subscribe_new", sql, new String[]{Long.toString(id)});
            if (result == -1) {
                flag = false;

            }

        } catch (Exception e) {
            e.printStackTrace();
            flag = false;

        } finally {
            if (db != null) {
                db.close();
            }
        }
        return flag;

    }

    /**
     * Returns all subscribed ids, newest first; null on an exception or as soon as a row with a
     * non-positive id is reached, even if earlier rows were valid.
     */
    public synchronized List<Long> loadAll() {


        Cursor cursor = null;

        List<Long> ret = null;
        List<Long> subModel = null;
        SQLiteDatabase db = null;
        try {
            db = helper.getReadableDatabase();
            cursor = db.rawQuery("select DISTINCT  * from subscribe_new order by _id desc", null);
            subModel = new ArrayList<>();
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex("id_sub"));
                if (id <= 0) {
                    return ret;
                }
                subModel.add(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ret;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return subModel;
    }

    /**
     * Scans all rows rather than filtering in SQL and stops at the first non-positive id, e.g.
     * rows 7, 0, 5 (newest first) make exists(5) false because the scan stops at 0.
     */
    public synchronized boolean exists(long sub_id) {
        boolean flag = false;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = helper.getReadableDatabase();
            cursor = db.rawQuery("select DISTINCT  * from subscribe_new order by _id desc", null);
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex("id_sub"));
                if (id <= 0) {
                    return flag;
                }
                if (id == sub_id) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return flag;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return flag;
    }
}
