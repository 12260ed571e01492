/*
 * Persists tracked events and uploads them in batches. enqueue() schedules a SendEventTask that
 * appends the event's JSON to the array stored through AgentDao. flushPending() schedules a
 * PostInfoTask that takes the stored array and posts it with uploader. Both tasks run on one
 * shared single-thread executor, so they execute in the order they were submitted.
 */
package com.teltevan.gundem.tools.kms.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.teltevan.gundem.request.NameRequest;
import com.teltevan.gundem.tools.kms.AgentManager;
import com.teltevan.gundem.tools.kms.event.AgentEvent;
import com.teltevan.gundem.tools.kms.storage.AgentDao;
import com.teltevan.gundem.tools.kms.storage.AgentDbHelper;
import com.teltevan.gundem.tools.util.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成发送事件的任务的处理类(SendEventTask/PostInfoTask).
 * 由AgentManager调用enqueue()方法加入待统计事件.
 * 调用flushPending()方法发起上传.
 */
public class EventSender {
    private AgentDao dao;
    /**
     * Static, so every EventSender instance shares this one worker thread.
     */
    private static ExecutorService EXECUTOR = Executors.newFixedThreadPool(1);

    public EventSender(Context applicationContext){
        this.dao = new AgentDao(AgentDbHelper.getInstance(applicationContext));
    }

    /**
     * Set by EventSenderMembersInjector after construction, and stays null for senders built with
     * the constructor alone.
     */
    NameRequest uploader;

    public void enqueue(AgentEvent event){
        EXECUTOR.submit(new SendEventTask(this,event));
    }

    public boolean flushPending(){
        EXECUTOR.submit(new PostInfoTask(this));
        // Always true; it only means the task was submitted, not that anything was sent.
        return true;
    }

    /**
     * Reads and clears the stored array under the same lock as appendEvent, so an append cannot
     * land between the load and the delete.
     */
    final synchronized String pollPendingJson() {
        String infoString = dao.load();
        dao.delete();
        Logger.debug(AgentManager.TAG, "getInfoString" + infoString);
        Log.d("TAG", "json = " + infoString);
        return infoString;
    }

    public synchronized void appendEvent(JSONObject jsonObject){
        try {
            String oldStringJson = dao.load();
            // If [A] is stored and B arrives, [A,B] is saved; if nothing is stored yet, [B] is
            // saved.
            if(!TextUtils.isEmpty(oldStringJson)) {
                JSONArray array = new JSONArray(oldStringJson);
                array.put(jsonObject);
                dao.save(array.toString());
            } else {
                JSONArray a = new JSONArray();
                a.put(jsonObject);
                dao.save(a.toString());
            }
        } catch (JSONException e) {
            // If the stored text is not valid JSON, the new event is dropped and nothing is saved.
            e.printStackTrace();
        }
    }

}
