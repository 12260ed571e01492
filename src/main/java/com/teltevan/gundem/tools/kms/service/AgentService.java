package com.teltevan.gundem.tools.kms.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.tools.kms.AgentManager;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.NetworkUtils;

/**
 * 批量事件统计的定时上传
 * 由AlarmScheduler每60秒启动一次(action com.kouldpeak.gundem.service.AgentService),
 * 把anget.db中积累的事件交给EventSender上传
 */
public class AgentService extends Service {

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
        // Skips when offline or when there is no user id or device id. The queued events stay in
        // the store for the next run.
        if(!NetworkUtils.isConnected(getApplicationContext())
                || commonParam.getUser_id()==0
                || TextUtils.isEmpty(commonParam.getDevice_id())){
            return super.onStartCommand(intent, flags, startId);
        }
        Logger.debug(AgentManager.TAG,"AgentService flush");
        eventSender.flushPending();
        return super.onStartCommand(intent, flags, startId);
    }
}
