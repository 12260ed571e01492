/*
 * Opens exception.db at version 17 with one exception table for error records: time, find id, user
 * id, error type, request DNS, request IP and request API. ExceptionDao writes and reads it.
 */
package com.teltevan.gundem.datamodel.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ExceptionDbHelper extends SQLiteOpenHelper {
    private Context context;

    public ExceptionDbHelper(Context context) {
        super(context, "exception.db", null, 17);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Dropping before creating means both first creation and every upgrade end with an empty
        // exception table.
        db.execSQL("DROP TABLE IF EXISTS exception");
        db.execSQL("create table if not exists exception("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "time LONG ,"
                + "find_id TEXT ,"
                + "user_id LONG ,"
                + "err_type TEXT ,"
                + "request_dns TEXT ,"
                + "req_ip TEXT ,"
                + "req_api TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS exception");
        onCreate(db);
    }
}
