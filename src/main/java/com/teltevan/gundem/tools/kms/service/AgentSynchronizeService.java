/*
 * Uploads one event right away instead of storing it. Each start reads event_id and localPushId
 * from the Intent, builds a one-element JSON array and sends it through the injected uploader,
 * with SyncCallback logging the result. The fields are injected in onCreate, before any start
 * command uses them.
 */
package com.teltevan.gundem.tools.kms.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.request.NameRequest;
import com.teltevan.gundem.tools.kms.event.AgentEvent;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * 单次的实时事件的统计上传
 * 从intent附带的event_id/localPushId获取数据进行统计
 */
public class AgentSynchronizeService extends Service {

    NameRequest uploader;

    EventSender eventSender;

    CommonParam commonParam;

    @Override
    public void onCreate() {
        super.onCreate();
        ((AndroidApplication) this.getApplication()).getAppComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Nothing is sent when offline, when the common parameters lack a user id or device id, or
        // when the service is restarted with a null Intent.
        if(!NetworkUtils.isConnected(getApplicationContext())
                || commonParam.getUser_id()==0
                || TextUtils.isEmpty(commonParam.getDevice_id())
                || intent==null){
            return super.onStartCommand(intent, flags, startId);
        }
        // Missing extras come back as 0 or null and are rejected just below.
        int eventId = intent.getIntExtra("event_id",0);
        Logger.debug("gpTest","AgentSynchronizeService1:"+eventId);
        String localPushId = intent.getStringExtra("localPushId");
        Logger.debug("gpTest","AgentSynchronizeService2:"+localPushId);
        if(eventId==0 || TextUtils.isEmpty(localPushId)){
            return super.onStartCommand(intent, flags, startId);
        }
        Map<String,String> map = new HashMap<>();
        map.put("pushId",localPushId);
        Logger.debug("gpTest","AgentSynchronizeService3:"+map.get("pushId"));

        // With event_id 3 and localPushId "p1", the upload body is
        // [{"id":3,"event_time":...,"params":{"pushId":"p1"}}].
        AgentEvent agentEvent = new AgentEvent(eventId,new HashMap<String,String>(map));
        JSONArray eventArray = new JSONArray();
        eventArray.put(agentEvent.toJson());
        // toJson() is called again here, so the logged event_time can differ from the one that was
        // sent.
        Logger.debug("gpTest","AgentSynchronizeService4:"+agentEvent.toJson());
        uploader.setName(eventArray.toString());
        uploader.execute(new SyncCallback(this));
        // Every path returns Service's default start mode, and the upload result arrives in
        // SyncCallback.
        return super.onStartCommand(intent, flags, startId);
    }
}
