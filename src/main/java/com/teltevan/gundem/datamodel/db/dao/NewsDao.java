/*
 * Caches news items and the user's actions on them (ActionTable rows keyed by newsId, actionType
 * and action_target) in SQLite, with every row tagged by the language given to the constructor.
 * Each public method gets a database from the helper, runs one statement and closes the database
 * in its finally block, so no connection outlives a call. The mutating and query methods are
 * synchronized on the instance, which serialises those calls through one NewsDao. Query methods
 * flatten result rows into column-name-to-string maps, and the isX/isShared helpers build an
 * action filter and ask queryAction whether any row matched.
 */
package com.teltevan.gundem.datamodel.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.teltevan.gundem.datamodel.db.NewsDbHelper;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.ActionModel;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.gundem.view.model.NewsTagModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsDao extends LanguageHolder {
    private NewsDbHelper helper = null;

    /**
     * The language stored here is written into every inserted row and appended to every selection,
     * so one instance only sees its own language's rows.
     */
    public NewsDao(NewsDbHelper helper, String language) {
        this.helper = helper;
        this.language = language;
    }

    /**
     * Copies the model's fields into one newsdata row and returns true only when the insert yields
     * a row id; any exception is logged and reported as false, and the database is closed either
     * way.
     */
    public synchronized boolean insertNews(NewsModel mNewsModel) {
        boolean flag = false;
        SQLiteDatabase db = null;
        NewsTagModel tagModel=new NewsTagModel();
        try {
            db = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("newsid", Long.valueOf(mNewsModel.getId()));
            values.put("channelstr", mNewsModel.getChannelName());
            values.put("channelid", Integer.valueOf(mNewsModel.getChannelId()));
            values.put("newstitle", mNewsModel.getTitle());
            values.put("newsdisplaytime", Long.valueOf(mNewsModel.getDisplay_time()));
            values.put("newspublishtime", Integer.valueOf(mNewsModel.getPublish_time()));
            values.put("newsurl", mNewsModel.getUrl());
            values.put("newssource", mNewsModel.getSource());
            values.put("thumbnails", mNewsModel.getPiclistStr());
            values.put("newscontent", mNewsModel.getContent());
            values.put("likeCount", Integer.valueOf(mNewsModel.getLike_count()));
            values.put("type", Integer.valueOf(mNewsModel.getType()));
            values.put("data_type", mNewsModel.getData_type());
            values.put("imgnum", Integer.valueOf(mNewsModel.getImgnum()));
            values.put("imageurl", mNewsModel.getImg_url());
            values.put("content_type", mNewsModel.getContent_type());
            values.put("style_type", mNewsModel.getStyle_type());
            values.put("language", language);
            values.put("newstag",(mNewsModel.getTag_str()));
            values.put("duration", Integer.valueOf(mNewsModel.getDuration()));
            values.put("category", mNewsModel.getCategory());
            values.put("category_id", Integer.valueOf(mNewsModel.getCategory_id()));
            values.put("find_id", mNewsModel.getFind_id());


            // SQLiteDatabase.insert reports failure (such as a constraint violation) by returning
            // -1 rather than throwing.
            long id = db.insert("newsdata", null, values);

            if (id != -1)
                flag = true;

        } catch (Exception e) {
            Logger.error("database", e.getMessage());

        } finally {
            if (db != null) {
                db.close();
            }
        }
        Logger.debug("database", "addCache" + flag);
        return flag;
    }

    /**
     * Appends the language condition to the caller's clause, e.g. "newsid=?" with language "en"
     * becomes "newsid=? and language='en'"; an empty clause becomes just the language condition,
     * so an update can never touch other languages' rows.
     */
    public synchronized boolean updateNews(ContentValues values, String whereClause, String[] whereArgs) {
        whereClause = TextUtils.isEmpty(whereClause) ? "language='" + language + "'" : whereClause + " and language='" + language + "'";
        boolean flag = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // Returns true only if at least one row changed; a filter matching nothing gives
            // false, the same as an exception.
            if (db.update("newsdata", values, whereClause, whereArgs) > 0) {
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
        Logger.debug("database", "updateCache" + flag);
        return flag;
    }

    /**
     * Returns matching newsdata rows for this language as maps; selection, args, orderBy and limit
     * are passed straight to SQLite, and an empty list comes back on no match or on error.
     */
    public synchronized List<Map<String, String>> queryNews(String selection, String[] selectionArgs, String orderBy, String limit) {
        selection = TextUtils.isEmpty(selection) ? "language='" + language + "'" : selection + " and language='" + language + "'";
        List<Map<String, String>> content = new ArrayList<Map<String, String>>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();

            // Grouping by newsid yields one row per news id, so duplicate inserts of the same item
            // are not returned twice.
            cursor = db.query(false, "newsdata", null, selection, selectionArgs, "newsid", null, orderBy, limit);
            final int count = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                Map<String, String> map = new HashMap<String, String>();
                for (int w = 0; w < count; w++) {
                    String key = cursor.getColumnName(w);
                    // Every column is read as text, and SQL NULL becomes "", so callers can parse
                    // values without null checks but cannot tell NULL from an empty string.
                    String val = cursor.getString(cursor.getColumnIndex(key));
                    val = val == null ? "" : val;
                    map.put(key, val);
                }
                content.add(map);
            }
        } catch (Exception e) {
            // Rows read before an exception stay in the returned list, so a failure can yield a
            // partial result rather than an empty one.
            Logger.error("database", e.getMessage() + e.getStackTrace());
        } finally {
            if (cursor != null)
                cursor.close();
            if (db != null)
                db.close();
        }
        Logger.debug("database", "listCache" + content.size());
        return content;
    }

    /**
     * Stores one user action (news id, type, target, creation time) for this language; true only
     * when the insert produced a row id.
     */
    public synchronized boolean insertAction(ActionModel model) {

        boolean flag = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("newsId", model.getNewsId());
            values.put("actionType", model.getActionType());
            values.put("action_target", model.getTarget());
            values.put("actioncreatTime", model.getCreatTime());
            values.put("language", language);

            long id = db.insert("ActionTable", null, values);

            if (id != -1)
                flag = true;

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (db != null) {
                db.close();
            }
        }
        return flag;

    }

    /**
     * Removes the action rows matching the model's news id, action type and target for this
     * language; returns false when nothing was deleted or an exception occurred.
     */
    public synchronized boolean deleteAction(ActionModel actionModel) {

        boolean flag = true;
        String whereClause = "newsId=? and actionType=" + actionModel.getActionType() + " and language=? and action_target=?";
        // The three ? placeholders are bound in order: news id as text, language, then target; the
        // action type is inlined as a number.
        String[] whereArgs = new String[]{actionModel.getNewsId() + "", language, actionModel.getTarget()};
        SQLiteDatabase db = null;
        try {

            whereClause = whereClause + " and language='" + language + "'";
            db = helper.getWritableDatabase();

            if (db.delete("ActionTable", whereClause, whereArgs) <= 0) {
                flag = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            flag = false;

        } finally {
            if (db != null) {
                db.close();
            }
        }
        return flag;

    }

    /**
     * Collects all matching ActionTable rows into a single map, so a later row overwrites the
     * earlier one's columns; callers only rely on whether the map is empty.
     */
    public synchronized Map<String, String> queryAction(String selection, String[] selectionArgs) {
        selection = TextUtils.isEmpty(selection) ? "language='" + language + "'" : selection + " and language='" + language + "'";
        SQLiteDatabase db = null;
        Map<String, String> map = new HashMap<String, String>();
        Cursor cursor = null;
        try {

            db = helper.getReadableDatabase();
            // The distinct flag drops fully identical rows, which does not change the
            // empty/non-empty result the helpers check.
            cursor = db.query(true, "ActionTable", null, selection, selectionArgs, null, null, null, null);

            int count = cursor.getColumnCount();

            while (cursor.moveToNext()) {
                for (int w = 0; w < count; w++) {
                    String key = cursor.getColumnName(w);
                    String val = cursor.getString(cursor.getColumnIndex(key));
                    val = val == null ? "" : val;
                    map.put(key, val);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (cursor != null)
                cursor.close();
            if (db != null)
                db.close();
        }
        return map;
    }

    /**
     * Reads ActionTable and newsdata together as one query and returns one map per news id; the
     * caller's selection has to relate the two tables (for example by news id), since only the
     * language filter is added here.
     */
    public synchronized List<Map<String, String>> queryNewsWithActions(String selection, String[] selectionArgs, String orderBy, String limit) {
        // The language column is qualified with newsdata because both tables have a language
        // column, and an unqualified name would be ambiguous in a two-table query.
        selection = TextUtils.isEmpty(selection) ? "newsdata.language='" + language + "'" : selection + " and newsdata.language='" + language + "'";
        List<Map<String, String>> content = new ArrayList<Map<String, String>>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            cursor = db.query(true, "ActionTable,newsdata", null, selection, selectionArgs, "newsdata.newsid", null, orderBy, limit);
            final int count = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                Map<String, String> map = new HashMap<String, String>();
                for (int w = 0; w < count; w++) {
                    String key = cursor.getColumnName(w);
                    String val = cursor.getString(cursor.getColumnIndex(key));
                    val = val == null ? "" : val;
                    map.put(key, val);
                }
                content.add(map);
            }
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        } finally {
            if (cursor != null)
                cursor.close();
            if (db != null)
                db.close();
        }
        return content;
    }

    /**
     * True if this news item has an action of type 1 with target "news" in the current language.
     */
    public boolean isNewsActionType1(long newsId) {
        String actionSql = "actionType=1 and newsId=? and action_target=? and language='" + language + "'";
        Map<String, String> map = queryAction(actionSql, new String[]{String.valueOf(newsId), "news"});
        return map.size() > 0;
    }

    public boolean isNewsActionType2(long newsId) {
        String actionSql = "actionType=2 and newsId=? and action_target=? and language='" + language + "'";
        Map<String, String> map = queryAction(actionSql, new String[]{String.valueOf(newsId), "news"});
        return map.size() > 0;
    }

    /**
     * Same check as isNewsActionType2 but for target "comment", so a type 2 on a news item and on
     * its comments are tracked separately.
     */
    public boolean isCommentActionType2(long newsId) {
        String actionSql = "actionType=2 and newsId=? and action_target=? and language='" + language + "'";
        Map<String, String> map = queryAction(actionSql, new String[]{String.valueOf(newsId), "comment"});
        return map.size() > 0;
    }

    /**
     * 是否已分享 (actionType 3, target news)
     */
    public boolean isShared(long newsId) {
        Map<String, String> map = queryAction("actionType=3 and newsId=? and action_target=? and language=?",
                new String[]{String.valueOf(newsId), "news", language});
        return map.size() > 0;
    }

    /**
     * Deletes this language's rows of the given table (newsdata, ActionTable or ActionTableTmp).
     */
    public synchronized void clear(String tableName) {
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // Only rows of the current language are removed; other languages' cached rows stay
            // untouched.
            db.delete(tableName, "language=?", new String[]{language});
        } catch (Exception e) {
            Logger.error("database", e.getMessage());
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * True if this news item has an action of type 5 with target "news" in the current language.
     */
    public boolean isNewsActionType5(long newsId) {
        String actionSql = "actionType=5 and newsId=? and action_target=? and language='" + language + "'";
        Map<String, String> map = queryAction(actionSql, new String[]{String.valueOf(newsId), "news"});
        return map.size() > 0;
    }


}
