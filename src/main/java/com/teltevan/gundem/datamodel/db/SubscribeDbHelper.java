/*
 * Opens subscribe_new.db at version 17 with a subscribe_new table that holds one LONG id_sub per
 * row.
 */
package com.teltevan.gundem.datamodel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SubscribeDbHelper extends SQLiteOpenHelper {

    public SubscribeDbHelper(Context context) {
        super(context, "subscribe_new.db", null, 17);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS subscribe_new");
        onCreate(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Dropping here as well as in onUpgrade means each run of onCreate leaves an empty table,
        // so an upgrade loses every stored subscription id.
        db.execSQL("DROP TABLE IF EXISTS subscribe_new");
        db.execSQL("create table if not exists subscribe_new("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "id_sub LONG )");
    }

}
