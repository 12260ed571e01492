/*
 * Gives DaoOpenHelper a destructive upgrade. When the stored version is below SCHEMA_VERSION, both
 * greenDAO tables are dropped and onCreate rebuilds them empty.
 */
package com.teltevan.gundem.datamodel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class SchemaDropOpenHelper extends DaoOpenHelper {
    public SchemaDropOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /** Drops all tables on upgrade and creates them again. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // true adds IF EXISTS, so a table that is missing does not fail the upgrade.
        CoverSubSourceDaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
