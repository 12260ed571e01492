/*
 * Opens the channel.db SQLite file at version 17 and defines its one channel table, which
 * ChannelDao fills with per-language channel rows. Moving to a higher version discards the table
 * and all its rows and recreates it empty.
 */
package com.teltevan.gundem.datamodel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ChannelDbHelper extends SQLiteOpenHelper {
    private Context context;

    public ChannelDbHelper(Context context) {
        // A version number higher than the one stored in the file makes SQLiteOpenHelper call
        // onUpgrade on the next open.
        super(context, "channel.db", null, 17);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists channel("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "id INTEGER , "
                + "name TEXT , "
                + "support_type TEXT , "
                + "url TEXT , "
                + "android_logo_a TEXT , "
                + "android_logo_b TEXT , "
                + "gate INTEGER , "
                + "orderId INTEGER , "
                + "language TEXT ,"
                + "selected SELECTED)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS channel");
        onCreate(db);
    }
}
