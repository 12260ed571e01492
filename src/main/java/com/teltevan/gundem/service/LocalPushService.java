/*
 * Fetches a local push message when started with the getLocalPush extra while a network connection
 * is up. The request id is the saved push token, or "none" if none is stored. showNotification
 * turns a result into a notification: tapping it opens WelcomeActivity with the link, and
 * dismissing it broadcasts the link to LocalPushReceiver. It then starts AgentSynchronizeService
 * with event 3201 and the link's target parameter. The link's hash code keys both the notification
 * and its two pending intents.
 */
package com.teltevan.gundem.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.request.LocalPushRequest;
import com.teltevan.gundem.receiver.LocalPushReceiver;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.kms.service.AgentSynchronizeService;
import com.teltevan.gundem.tools.util.NetworkUtils;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.activity.WelcomeActivity;
import com.teltevan.gundem.view.model.LocalPushModel;

import javax.inject.Inject;

public class LocalPushService extends Service {

    @Inject
    LocalPushRequest pushLoader;
    @Inject
    EventTracker requestManager;

    @Override
    public void onCreate() {
        super.onCreate();
        //向dagger拿对象
        ((AndroidApplication) getApplication()).getAppComponent().inject(LocalPushService.this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // All conditions must hold: the extra must equal getLocalPush exactly and the device must
        // be online. Any other start does nothing except return the default.
        if ((intent != null) && !TextUtils.isEmpty(intent.getStringExtra("getLocalPush")) && (intent.getStringExtra("getLocalPush").equals("getLocalPush")) && NetworkUtils.isConnected(LocalPushService.this)) {
            String strContent = PrefsUtil.getString(getApplicationContext(), "gcm_token");
            // Without a stored token the literal none is sent, so the request never gets an empty
            // id.
            String query = TextUtils.isEmpty(strContent) ? "none" : strContent;
            pushLoader.setPushId(query);
            pushLoader.execute(new LocalPushCallback(this));
        }
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Used to read the target query parameter from a push link.
     */
    public static Uri parseUri(String scheme) {
        return Uri.parse(scheme);
    }

    /**
     * 通知栏的推送标题头和内容显示
     *
     * @param localPushModel 推送模型类
     */
    void showNotification(LocalPushModel localPushModel) {
        Bitmap bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.push_news_img);

        NotificationCompat.Builder builder = new
                NotificationCompat.Builder(getApplication())
                .setContentTitle((CharSequence) localPushModel.getMsg())
                .setLargeIcon(bitmap)
                .setOngoing(false)
                .setPriority(2)
                .setCategory("android.icon")
                .setContentIntent(createActivityIntent(localPushModel.getLink()))          //点击后的跳转Activity
                .setDeleteIntent(createBroadcastIntent(localPushModel.getLink()));
        // API level 21 and above use a separate small icon resource.
        if (Build.VERSION.SDK_INT >= 21) {
            builder.setSmallIcon(R.mipmap.push_tuya_lolipop);
        } else {
            builder.setSmallIcon(R.mipmap.push_news_img_xiaotuya);
        }
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = builder.build();
        // With the link's hash code as the id, a second push with the same link replaces the first
        // notification. Different links show side by side unless their hashes happen to be equal.
        notificationManager.notify(localPushModel.getLink().hashCode(), notification);
        Intent service = new Intent(getApplicationContext(), AgentSynchronizeService.class);
        service.putExtra("event_id", 3201);
        // getQueryParameter returns null when the link has no target parameter, and the service is
        // then started with that null.
        service.putExtra("localPushId", parseUri(localPushModel.getLink()).getQueryParameter("target"));
        startService(service);
    }

    /**
     * 生成启动WelcomeActivity的PendingIntent
     *
     * @param link 用于传递给Activity
     * @return PendingIntent
     */
    private PendingIntent createActivityIntent(String link) {
        // CLEAR_TASK together with NEW_TASK starts WelcomeActivity in a fresh task, replacing the
        // task it would otherwise join.
        Intent intent = WelcomeActivity.createIntent(getApplicationContext());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("local_push", link);
        // Using the link's hash as the request code gives each link its own pending intent. For a
        // repeated link, FLAG_UPDATE_CURRENT replaces the stored extra.
        return PendingIntent.getActivity(getApplicationContext(), link.hashCode(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 生成发送给LocalPushReceiver的广播
     *
     * @param link 用于传递给LocalPushReceiver
     * @return PendingIntent
     */
    private PendingIntent createBroadcastIntent(String link) {
        // Delivered when the user dismisses the notification, carrying the link to
        // LocalPushReceiver.
        Intent intent = new Intent(LocalPushReceiver.cancelAction);
        intent.putExtra("local_push", link);
        return PendingIntent.getBroadcast(getApplicationContext(), link.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onDestroy() {
        pushLoader.dispose();
        super.onDestroy();
    }
}
