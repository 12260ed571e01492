/*
 * Opens database.db at version 17 and defines two tables: newsdata for cached articles and
 * ActionTable for per-news user actions. Both have an autoincrement _id and a language column.
 * onCreate builds both tables. An upgrade drops both and rebuilds them, discarding cached news and
 * recorded actions alike.
 */
package com.teltevan.gundem.datamodel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NewsDbHelper extends SQLiteOpenHelper {
    private Context context;
    /**
     * Column list for newsdata. newsid and the display and publish times are declared LONG, which
     * SQLite gives NUMERIC affinity, while photos and thumbnails are held as TEXT columns.
     */
    private final String newsTableSql =
                    "create table if not exists newsdata("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT ,"
                    + "newsid LONG , "
                    + "newstitle TEXT , "
                    + "channelid INTEGER , "
                    + "channelstr TEXT , "
                    + "abstract TEXT , "
                    + "newsdisplaytime LONG , "
                    + "newspublishtime LONG , "
                    + "newsurl TEXT , "
                    + "newssource TEXT , "
                    + "newscontent TEXT , "
                    + "imageurl TEXT , "
                    +"likeCount INTEGER , "
                    + "type INTEGER , "
                    + "dislike_count INTEGER , "
                    + "hasRead INTEGER , "
                    + "content_type TEXT , "
                    + "imgnum INTEGER , "
                    + "photos TEXT , "
                    + "find_id TEXT , "
                    + "data_type TEXT , "
                    + "style_type TEXT ,"
                    + "newstag TEXT ,"
                    + "language TEXT ,"
                    + "duration INTEGER ,"
                    + "category TEXT ,"
                    + "category_id TEXT ,"
                    + "thumbnails TEXT)";
    /**
     * Each ActionTable row holds a news id, an action target string, an integer action type, the
     * language and a creation time.
     */
    final private String actionTableSql =
                    "create table if not exists ActionTable("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "newsId LONG , "
                    + "action_target TEXT ,"
                    + "actionType INTEGER , "
                    + "language TEXT ,"
                    + "actioncreatTime LONG )";
    final private String actionTmpTableSql =
                "create table if not exists ActionTableTmp("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "newsId LONG , "
                + "action_target TEXT ,"
                + "actionType INTEGER , "
                + "language TEXT ,"
                + "actioncreatTime LONG )";
    public NewsDbHelper(Context context) {

        super(context, "database.db", null, 17);
        this.context = context;

    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both statements use IF NOT EXISTS, so running onCreate where a table already exists
        // keeps that table's rows.
        db.execSQL(newsTableSql);
        db.execSQL(actionTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both tables are dropped before onCreate so the new column layout replaces the old one
        // instead of being skipped by IF NOT EXISTS.
        db.execSQL("DROP TABLE IF EXISTS newsdata");
        db.execSQL("DROP TABLE IF EXISTS ActionTable");
        onCreate(db);
    }
}
