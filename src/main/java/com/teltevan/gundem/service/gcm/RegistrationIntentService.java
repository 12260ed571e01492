package com.teltevan.gundem.service.gcm;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.rest.error.ApiException;
import com.teltevan.gundem.datamodel.rest.error.ExceptionMapper;
import com.teltevan.gundem.service.DataInitService;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;

import java.io.IOException;

/**
 * 这个方法被设计成 resitering the the GCM server 和 sending the registration Token to the service 的方法。
 * 其中提供 InstanceID 和 Instanceid 是用来验证你查询 registration token 的一个API。
 */
public class RegistrationIntentService extends Service {


    /**
     * Set in registerWithRetry before sendTokenToServer reads it. It stays 0 if the package lookup
     * fails, so the flag key becomes "has_send_0".
     */
    private int appVersionCode;

    // 统计打点类
    EventTracker statisticsTracker;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    Thread registrationThread;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start gets its own thread, because getToken blocks on the network and must stay off
        // the main thread.
        registrationThread = new Thread(new RegistrationRunnable(this,intent));
        registrationThread.start();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * retryCount is 0 on the first attempt. Each failure starts a thread that waits 2^retryCount
     * seconds and calls this again with retryCount + 1. Retries go on as long as attempts keep
     * failing.
     */
    void registerWithRetry(int retryCount, Intent intent){
        // Make a call to the instanceId API. The fetched token should
        // be sent to the app server

        // token 过期时候的强制更新
        boolean forceUpdateToken;
        try {
            // If intent is null, this call throws, and the flag falls back to false.
            forceUpdateToken = intent.getBooleanExtra("force_update_token",false);
        } catch (Exception e2) {
            e2.printStackTrace();
            forceUpdateToken = false;
        }

        try {
            InstanceID instanceID = InstanceID.getInstance(this);

            String token = instanceID.getToken(getString(R.string.sender_id),
                    "GCM", null);

            Log.d("GCMTOKEN", "GCM Registration Token received: " + !TextUtils.isEmpty(token));// token有了！！！！！！！

            try {
                PackageManager manager = this.getPackageManager();
                PackageInfo info = manager.getPackageInfo(
                        this.getPackageName(), 0);
                appVersionCode = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // You should store a boolean that indicates whether the generated
            // token has been sent to your server. If the boolean is false,
            // send the token to your server, otherwise your server should have
            // already received the token.

            // [START subscribe_topics]
            subscribeToTopics(token);//订阅topics
            // [END subscribe_topics]

            // Do sth with token to implement the requirements
            sendTokenToServer(token,forceUpdateToken);

        } catch (Throwable e) { // GCM 出错时不让应用崩溃
            final ApiException apiException = ExceptionMapper.toApiException(e);
            // Failures whose stack trace mentions NullPointerException skip logging and tracking,
            // but they are still retried below.
            if(!Log.getStackTraceString(e).contains("NullPointerException")){
                // Error ==> 3010 GCM ERROR
                Log.d("GCMTOKEN", apiException.message);
                Log.d("GCMTOKEN", Log.getStackTraceString(e));
                // Nothing else in this class assigns statisticsTracker, so it is built here on
                // each tracked failure.
                statisticsTracker = new EventTracker(getApplicationContext());
                statisticsTracker.trackRecord(3010,Log.getStackTraceString(e));
            }

            // 延迟后重试
            registrationThread = new Thread(new RegistrationRetryRunnable(this,retryCount,intent));
            registrationThread.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Persist registration to second party server.
     * @param token The new token
     */
    private void sendTokenToServer(String token,boolean forceUpdate) {
        String oldToken = PrefsUtil.getString(this, "gcm_token");
        boolean hassend = PrefsUtil.getBoolean(this,"has_send_" + appVersionCode,false);
        Logger.debug("token", "hassend:" + hassend);

        // A forced update sends any non-empty token, whatever is stored.
        if(forceUpdate){
            if (!TextUtils.isEmpty(token)) {
                Logger.debug("token", "token" + token);
                Intent intent = DataInitService.createIntent(this, 3);
                intent.putExtra("gcm_token", token);
                startService(intent);
                PrefsUtil.putBoolean(getApplicationContext(),"has_send_"+appVersionCode,false);
            }
        }else{
            // Send when the token is non-empty and there is no stored token, the stored token
            // differs, or has_send_<version> is not true.
            if (!TextUtils.isEmpty(token) && (TextUtils.isEmpty(oldToken) || !oldToken.equals(token) || !hassend)) {
                Logger.debug("token", "token" + token);
                Intent intent = DataInitService.createIntent(this, 3);
                intent.putExtra("gcm_token", token);
                startService(intent);
                PrefsUtil.putBoolean(getApplicationContext(),"has_send_"+appVersionCode,false);
            }
        }
    }

    /**
     * Unsubscribes from the other language topics and subscribes to the topic of the current language.
     * @param token GCM token
     * @throws IOException if unable to reach the GCM PubSub service
     */
    private void subscribeToTopics(String token) throws IOException {
        // Topic current can be chosen:
        String[] TOPIC = {"android_"};

        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        // Falls back to "tr" when unset. Any value other than id, pt or de takes the default
        // branch and becomes "tr".
        String lang = PrefsUtil.getString(this, getString(R.string.pref_language_key), "tr");
        String lang1 ;
        String lang2 ;
        String lang3 ;
        // Each branch keeps the current language and lists the other three of tr, pt, id and de to
        // leave.
        switch (lang){
            case "id" :
                lang = "id" ;
                lang1 = "tr";
                lang2 = "pt";
                lang3 = "de";
                break;
            case "pt" :
                lang = "pt";
                lang1 = "tr";
                lang2 = "id";
                lang3 = "de";
                break;
            case "de" :
                lang = "de";
                lang1 = "tr";
                lang2 = "id";
                lang3 = "pt";
                break;
            case "tr" :
            default:
                lang = "tr";
                lang1 = "pt";
                lang2 = "id";
                lang3 = "de";
                break;
        }

        // For example, with lang "pt" this unsubscribes /topics/android_, android_tr, android_id
        // and android_de, then subscribes to /topics/android_pt.
        for (String topic : TOPIC) {
            Logger.debug("RegIntentService", "topics:" + topic + "language:" +lang);
            try {
                pubSub.unsubscribe(token, "/topics/" + topic);
                pubSub.unsubscribe(token,"/topics/" + topic+ lang1);
                pubSub.unsubscribe(token,"/topics/" + topic+ lang2);
                pubSub.unsubscribe(token,"/topics/" + topic+ lang3);
                pubSub.subscribe(token, "/topics/" + topic + lang, null);
                Logger.debug("RegIntentService", "注册的topic" + "/topics/" + topic + lang);
            } catch (Throwable e) {
                // Failures are logged and passed on so the caller can retry.
                Log.d("RegIntentService", Log.getStackTraceString(e));
                throw e;
            }
        }
    }
}
