/*
 * Opens guncel.db at version 17 with a guncel table of name, description, profile, attention
 * count, priority and id. An upgrade drops the table and recreates it empty.
 */
package com.teltevan.gundem.datamodel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GuncelDbHelper extends SQLiteOpenHelper {

    public GuncelDbHelper(Context context) {
        super(context, "guncel.db", null, 17);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS guncel");
        // LONG is not a SQLite type keyword, so by SQLite's affinity rules the id column gets
        // NUMERIC affinity, which still stores whole numbers as integers.
        db.execSQL("create table if not exists guncel("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "description TEXT ,"
                + "attention_count INTEGER ,"
                + "priority INTEGER ,"
                + "id LONG ,"
                + "profile TEXT ,"
                + "name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS guncel");
        onCreate(db);
    }
}
