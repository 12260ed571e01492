/*
 * Stores and reads request error records in exception.db through ExceptionDbHelper. Each method is
 * synchronized, opens its own database handle and closes it in finally. On any exception a method
 * returns false or a partial list instead of throwing. saveException adds one record,
 * loadExceptions returns the five newest, and clearExceptions empties the table.
 */
package com.teltevan.gundem.datamodel.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.teltevan.gundem.datamodel.entities.ExceptionEntity;

import java.util.ArrayList;
import java.util.List;

public class ExceptionDao {

    private ExceptionDbHelper dbHelper;

    public ExceptionDao(ExceptionDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Copies the seven entity fields into one row, and AUTOINCREMENT assigns _id. Returns true
     * only if insert gave a row id, since insert reports failure with -1.
     */
    public synchronized boolean saveException(ExceptionEntity entity) {
        boolean result = false;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("user_id", entity.getUser_id());
            values.put("find_id", entity.getFind_id());
            values.put("req_api", entity.getReq_api());
            values.put("req_ip", entity.getReq_ip());
            values.put("err_type", entity.getErr_type());
            values.put("request_dns", entity.getRequest_dns());
            values.put("time", entity.getTime());



            long i = db.insert("exception", null, values);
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
     * A null where clause matches every row, so the whole table is cleared. delete returns the
     * number of rows removed, so clearing an empty table still returns true.
     */
    public synchronized boolean clearExceptions() {
        boolean result = false;
        SQLiteDatabase db = null;
        try {
            String where = null;
            String[] whereArgs = null;
            db = dbHelper.getWritableDatabase();
            long i = db.delete("exception",where, whereArgs);
            if (i != -1) {
                result = true;
            }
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
     * Returns at most five records, newest first. An empty table gives an empty list, and a read
     * error returns the records built so far.
     */
    public synchronized List<ExceptionEntity> loadExceptions() {
        List<ExceptionEntity> list = new ArrayList<ExceptionEntity>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            // Ordering by the AUTOINCREMENT _id in descending order puts the most recently
            // inserted rows first.
            String sql="select * from exception order by _id desc limit 5";
            cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                ExceptionEntity item= new ExceptionEntity();
                // getLong yields 0 when the time or user_id column is NULL.
                long time = cursor.getLong(cursor.getColumnIndex("time"));

                String find_id = cursor.getString(cursor.getColumnIndex("find_id"));
                long user_id = cursor.getLong(cursor.getColumnIndex("user_id"));
                String req_api = cursor.getString(cursor.getColumnIndex("req_api"));
                String err_type= cursor.getString(cursor.getColumnIndex("err_type"));
                String request_dns=cursor.getString(cursor.getColumnIndex("request_dns"));

                String req_ip=cursor.getString(cursor.getColumnIndex("req_ip"));


                // NULL text columns become empty strings, so these five entity fields are never
                // set to null.
                if (find_id == null) {
                    find_id = "";
                }
                if (req_api == null) {
                    req_api = "";
                }
                if (err_type == null) {
                    err_type = "";
                }
                if (request_dns == null) {
                    request_dns= "";
                }
                if (req_ip == null) {
                    req_ip= "";
                }

                item.setTime(time);
                item.setErr_type(err_type);
                item.setFind_id(find_id);
                item.setReq_api(req_api);
                item.setRequest_dns(request_dns);
                item.setUser_id(user_id);
                item.setReq_ip(req_ip);
                list.add(item);
            }
        } catch (Exception e) {
            return list;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return list;
    }

}
