package com.teltevan.gundem.service.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.teltevan.gundem.R;
import com.teltevan.gundem.service.DataInitService;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.activity.GCMTokenTest;

import java.io.IOException;

/**
 * IntentService runs onHandleIntent on a worker thread, so the blocking getToken call is allowed
 * here.
 */
public class TestIntentService extends IntentService {

    private int appVersion;

    public TestIntentService() {
        super("TestIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        fetchTokenAndBroadcast();
    }

    /**
     * The TOKEN_ACTION broadcast is always sent. Its "token" extra holds either the token or a
     * stack trace, under the same key.
     */
    private void fetchTokenAndBroadcast() {
        InstanceID instanceID = InstanceID.getInstance(this);
        Intent intent = new Intent();
        intent.setAction(GCMTokenTest.tokenAction);
        try {
            String token = instanceID.getToken("YOUR_GCM_SENDER_ID",
                    "GCM", null);

            intent.putExtra("token",token);

            // You should store a boolean that indicates whether the generated
            // token has been sent to your server. If the boolean is false,
            // send the token to your server, otherwise your server should have
            // already received the token.

            sendTokenToServer(token,false);//将生成的GCM_TOKEN存进关连账号中
            // Unsubscribe from the other language topics and subscribe to the current one.
            subscribeToTopics(token);//订阅topics
        } catch (Throwable e) {
            intent.putExtra("token", Log.getStackTraceString(e));
        }

        sendBroadcast(intent);
    }

    /**
     * Persist registration to second party server.
     * @param token The new token
     */
    private void sendTokenToServer(String token, boolean forceUpdate) {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            // Stays 0 if the lookup fails, giving the key "has_send_0".
            appVersion = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String oldToken = PrefsUtil.getString(this, "gcm_token");
        boolean hassend = PrefsUtil.getBoolean(this,"has_send_" + appVersion,false);
        Logger.debug("token", "hassend:" + hassend);

        if(forceUpdate){
            if (!TextUtils.isEmpty(token)) {
                Logger.debug("token", "token" + token);
                Intent intent = DataInitService.createIntent(this, 3);
                intent.putExtra("gcm_token", token);
                startService(intent);
                PrefsUtil.putBoolean(getApplicationContext(),"has_send_"+appVersion,false);
            }
        }else{
            if (!TextUtils.isEmpty(token) && (TextUtils.isEmpty(oldToken) || !oldToken.equals(token) || !hassend)) {
                Logger.debug("token", "token" + token);
                Intent intent = DataInitService.createIntent(this, 3);
                intent.putExtra("gcm_token", token);
                startService(intent);
                PrefsUtil.putBoolean(getApplicationContext(),"has_send_"+appVersion,false);
            }
        }
    }

    /**
     * Unsubscribes from the other language topics and subscribes to the topic of the current language.
     *
     * @param token GCM token
     * @throws IOException if unable to reach the GCM PubSub service
     */
    // [START subscribe_topics]
    private void subscribeToTopics(String token) throws IOException {
        // Topic current can be chosen:
        // [ "global", "android" , "version_"+versionCode]
        int versionCode = 0;
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, versionCode 57 gives global, android and version_57. Topic names with a
        // language become, e.g., version_57tr.
        String[] TOPIC = {"global","android","version_"+versionCode};

        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        // The default here is "", not "tr". An empty or unknown value takes the default branch,
        // which leaves lang unchanged, so each bare topic such as /topics/global is unsubscribed
        // and then subscribed again.
        String lang = PrefsUtil.getString(this, getString(R.string.pref_language_key), "");
        String lang1 ;
        String lang2 ;
        String lang3 ;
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
                lang1 = "pt";
                lang2 = "id";
                lang3 = "de";
                break;
        }

        // There is no catch for each topic. The first IOException ends the loop and reaches the
        // catch in fetchTokenAndBroadcast.
        for (String topic : TOPIC) {
            pubSub.unsubscribe(token, "/topics/" + topic);
            pubSub.unsubscribe(token,"/topics/" + topic+ lang1);
            pubSub.unsubscribe(token,"/topics/" + topic+ lang2);
            pubSub.unsubscribe(token,"/topics/" + topic+ lang3);
            pubSub.subscribe(token, "/topics/" + topic+lang, null);
        }

    }
    // [END subscribe_topics]

}
