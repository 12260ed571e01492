/*
 * Opens city.db at version 17 with one city table of name, language, weather id and selection text
 * per row. An upgrade drops the table, so stored cities are lost.
 */
package com.teltevan.gundem.datamodel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CityDbHelper extends SQLiteOpenHelper {
    private Context context;

    public CityDbHelper(Context context) {
        super(context, "city.db", null, 17);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Dropping first means onCreate always ends with an empty city table, even when onUpgrade
        // calls it.
        db.execSQL("DROP TABLE IF EXISTS city");
        db.execSQL("create table if not exists city("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "city_name TEXT ,"
                + "language TEXT ,"
                + "weather_id INTEGER ,"
                + "selection TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS city");
        onCreate(db);
    }
}
