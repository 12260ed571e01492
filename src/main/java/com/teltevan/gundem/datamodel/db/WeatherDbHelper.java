/*
 * Opens weather.db at version 17 with a weather table that stores, per id, a city name, a language
 * and a json text column. Upgrades drop the table and recreate it, discarding the stored JSON.
 */
package com.teltevan.gundem.datamodel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WeatherDbHelper extends SQLiteOpenHelper {
    private Context context;

    public WeatherDbHelper(Context context) {


        super(context, "weather.db", null, 17);
        this.context = context;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps an existing weather table and its rows if onCreate runs against it.
        db.execSQL("create table if not exists weather("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "id INTEGER , "
                + "city_name TEXT , "
                + "language TEXT ,"
                + "json TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS weather");
        onCreate(db);
    }
}
