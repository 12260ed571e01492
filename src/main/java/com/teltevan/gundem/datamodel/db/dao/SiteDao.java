/*
 * Persists site entries (id, name, description, profile, priority, attention count) in the guncel
 * table. insertAll replaces the whole table with a new list, insert and delete2 add or remove
 * single entries, and loadAll reads them back as models in descending _id order. Public methods
 * get a writable database from the helper and close it in finally, except clear, which runs on a
 * database its caller already opened and leaves it open for the caller.
 */
package com.teltevan.gundem.datamodel.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.teltevan.gundem.datamodel.db.GuncelDbHelper;
import com.teltevan.gundem.view.model.config.SiteModel;

import java.util.ArrayList;
import java.util.List;

public class SiteDao {
    private GuncelDbHelper helper = null;

    public SiteDao(GuncelDbHelper helper) {
        this.helper = helper;
    }

    /**
     * Replaces the table's content with the given list; true only if the clear and every insert
     * succeeded, while an empty list gives false because the loop never sets the flag.
     */
    public synchronized boolean insertAll(List<SiteModel> siteModels) {
        boolean flag = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            if (clear(db)) {
                // One ContentValues is reused for all rows and cleared after each insert so no
                // value carries over to the next row.
                ContentValues values = new ContentValues();
                for (int i = 0; i < siteModels.size(); i++) {
                    values.put("id", Long.valueOf(siteModels.get(i).getId()));
                    values.put("description", siteModels.get(i).getDescription());
                    values.put("attention_count", Integer.valueOf(siteModels.get(i).getAttention_count()));
                    values.put("priority", Integer.valueOf(siteModels.get(i).getPriority()));
                    values.put("profile", siteModels.get(i).getProfile());
                    values.put("name", siteModels.get(i).getName());

                    long id = db.insert("guncel", null, values);
                    values.clear();
                    // The first insert sets the flag from its own result, and later ones can only
                    // keep or lose it, e.g. results 5, -1, 7 give true, false, false.
                    flag = (i == 0 || flag) && id != -1;

                }
            }


            // Returning inside try still runs the finally block, so the database is closed on
            // success too.
            return flag;
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (db != null) {
                db.close();
            }

        }

        return flag;
    }

    public synchronized boolean insert(SiteModel siteModel) {
        boolean flag = false;
        SQLiteDatabase db = null;
        if (siteModel != null) {
            try {
                db = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("id", Long.valueOf(siteModel.getId()));
                values.put("description", siteModel.getDescription());
                values.put("attention_count", Integer.valueOf(siteModel.getAttention_count()));
                values.put("priority", Integer.valueOf(siteModel.getPriority()));
                values.put("profile", siteModel.getProfile());
                values.put("name", siteModel.getName());

                long id = db.insert("guncel", null, values);

                if (id != -1)
                    flag = true;

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (db != null) {
                    db.close();
                }

            }
        }
        return flag;
    }

    /**
     * Returns every stored site, newest _id first; an empty table gives an empty list, but an
     * exception or any row failing the checks below gives null.
     */
    public synchronized List<SiteModel> loadAll() {


        Cursor cursor = null;

        List<SiteModel> ret = null;
        List<SiteModel> siteModelList = null;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            cursor = db.rawQuery("select DISTINCT  * from guncel order by _id desc", null);
            siteModelList = new ArrayList<>();
            while (cursor.moveToNext()) {
                SiteModel model = new SiteModel();
                long id = cursor.getLong(cursor.getColumnIndex("id"));
                int attention_count = cursor.getInt(cursor.getColumnIndex("attention_count"));
                int priority = cursor.getInt(cursor.getColumnIndex("priority"));
                String profile = cursor.getString(cursor.getColumnIndex("profile"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String description = cursor.getString(cursor.getColumnIndex("description"));
                // A single row with a non-positive id, a negative count or priority, or an empty
                // text field aborts the whole load and returns null, discarding rows already read.
                if (id <= 0 || attention_count < 0 || priority < 0 || TextUtils.isEmpty(profile) || TextUtils.isEmpty(name) || TextUtils.isEmpty(description)) {
                    return ret;
                }

                model.setId(id);
                model.setAttention_count(attention_count);
                model.setPriority(priority);
                model.setProfile(profile);
                model.setName(name);
                model.setDescription(description);

                siteModelList.add(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ret;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return siteModelList;
    }

    /**
     * Must be given an open, writable database and does not close it, so insertAll can clear and
     * insert on the same connection; delete reports a row count, so the flag turns false only when
     * delete throws.
     */
    public synchronized boolean clear(SQLiteDatabase db) {

        boolean flag = false;
        try {
            int result = db.delete("guncel", null, null);

            if (result != -1) {
                flag = true;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;

    }

    /**
     * Deletes the rows with the model's id; deleting an id that is not stored removes zero rows
     * and still returns true, and only an exception gives false.
     */
    public synchronized boolean delete2(SiteModel siteModel) {

        boolean flag = true;
        SQLiteDatabase db = null;
        try {

            db = helper.getWritableDatabase();
            String sql = "id=?";
            int result = db.delete("guncel", sql, new String[]{Long.toString(siteModel.getId())});
            if (result == -1) {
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
}
