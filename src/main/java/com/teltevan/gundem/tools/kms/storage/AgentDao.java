/*
 * Stores the pending events as JSON text in the agent table, always under id 1. save() inserts a
 * row, load() reads every row with id 1, and delete() removes all of them. Each call opens the
 * database and closes it before returning. EventSender calls these from synchronized methods so
 * that a load followed by a save or delete stays consistent.
 */
package com.teltevan.gundem.tools.kms.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计事件数据库的管理类
 */
public class AgentDao {
    AgentDbHelper dbHelper;

    public AgentDao(AgentDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public boolean save(String json){
        boolean success = true;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Every row gets id 1. insert() adds a new row each time instead of replacing one, so
            // rows go away only through delete().
            values.put("id",1);
            values.put("json",json);
            long result = db.insert("agent",null,values);
            // insert() returns -1 on failure, which is reported as false.
            if(result==-1){
                success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            if(db!=null){
                db.close();
            }
        }
        return success;
    }

    public String load(){
        Map<String,String> resultMap = new HashMap<>();
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            // A distinct query with the selection id=1 and no ordering.
            cursor = db.query(true,"agent",null," id=1 ",null,null,null,null,null);
            int cols_len = cursor.getColumnCount();
            while (cursor.moveToNext()) {
                for (int i = 0; i < cols_len; i++) {
                    String cols_name = cursor.getColumnName(i);
                    String cols_values = cursor.getString(cursor.getColumnIndex(cols_name));
                    if (cols_values == null) {
                        // A NULL column becomes an empty string.
                        cols_values = "";
                    }
                    // When several rows match, each one overwrites the map, so the json of the
                    // last row the cursor visits is returned.
                    resultMap.put(cols_name, cols_values);
                }
            }
            return resultMap.get("json");
        } catch (Exception e) {
            // On an error, whatever was read so far is returned; if no row was read, this is null.
            return resultMap.get("json");
        } finally {
            if(cursor!=null){
                cursor.close();
            }
            if(db!=null){
                db.close();
            }
        }
    }

    public boolean delete(){
        boolean success = false;
        SQLiteDatabase db = null;
        try{
            db = dbHelper.getWritableDatabase();
            // The result is true only if at least one row was deleted; zero rows or an exception
            // give false.
            if(db.delete("agent"," id=1 ",null)>0){
                success = true;
            }
        }catch(Exception e){
            return success;
        } finally{
            if(db!=null){
                db.close();
            }
        }
        return success;
    }
}
