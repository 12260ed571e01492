/*
 * Base open helper for the greenDAO schema. It takes CoverSubSourceDaoMaster.SCHEMA_VERSION as the
 * file version and leaves onUpgrade to subclasses.
 */
package com.teltevan.gundem.datamodel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public abstract class DaoOpenHelper extends SQLiteOpenHelper {

    public DaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, CoverSubSourceDaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("greenDAO", "Creating tables for schema version " + CoverSubSourceDaoMaster.SCHEMA_VERSION);
        // false omits IF NOT EXISTS, since onCreate runs on a database without these tables.
        CoverSubSourceDaoMaster.createAllTables(db, false);
    }
}
