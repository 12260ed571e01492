/*
 * SQLiteOpenHelper for the event database, shared through a single instance created on first use.
 */
package com.teltevan.gundem.tools.kms.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 统计事件数据库的维护类
 */
public class AgentDbHelper extends SQLiteOpenHelper {

    private static AgentDbHelper instance;
    public static AgentDbHelper getInstance(Context context){
        // Later calls ignore their Context and return the helper built from the first one.
        if(instance==null){
            instance = new AgentDbHelper(context);
        }
        return instance;
    }


    private AgentDbHelper(Context context) {
        // Database version 17; raising this number runs onUpgrade.
        super(context, "anget.db", null, 17);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists agent(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "id INTEGER , " +
                "json TEXT " +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Any upgrade drops the table, and the stored events with it, then recreates the table
        // empty.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS agent");
        onCreate(sqLiteDatabase);
    }
}
