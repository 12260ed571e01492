/*
 * Records push statistics. onCreate injects statisticsTracker through the application component,
 * and onStartCommand relies on that tracker being set. Each start command forwards a valid push_id
 * and action_type to trackPushView.
 */
package com.teltevan.gundem.service.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.tools.EventTracker;

/**
 *  用来处理统计信息
 */
public class NotificationStatisticsService extends Service{

    // 统计打点类
    EventTracker statisticsTracker;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        AndroidApplication application = (AndroidApplication) getApplication();
        application.getAppComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(null != intent){
            // A missing action_type defaults to 0 and passes the check; only negative types are
            // dropped.
            int action_type = intent.getIntExtra("action_type",0);
            if(action_type >= 0){
                // A missing push_id defaults to -1, and the check below also drops an id of 0.
                long push_id = intent.getLongExtra("push_id",-1);
                Log.d("TAG", "push_id =" + push_id);
                if(push_id > 0){
                    statisticsTracker.trackPushView(push_id,action_type);
                }
            }
        }
        // The service is never stopped here, so it stays alive between pushes.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
