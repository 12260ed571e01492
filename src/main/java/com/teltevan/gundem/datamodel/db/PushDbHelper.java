/*
 * Opens push.db at version 17 with a push table pairing a LONG id with a LONG time. onCreate drops
 * any existing table first, and onUpgrade drops it as well, so both paths end with an empty table.
 */
package com.teltevan.gundem.datamodel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PushDbHelper extends SQLiteOpenHelper {
    public PushDbHelper(Context context) {
        super(context, "push.db", null, 17);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS push");
        db.execSQL("create table if not exists push("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "time LONG ,"
                + "id LONG)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS push");
        onCreate(db);
    }

}
