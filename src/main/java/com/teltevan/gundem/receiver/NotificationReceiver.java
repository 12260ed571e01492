/*
 * Turns broadcasts with the gundem.notivication.receice action into system notifications,
 * throttled by a push history kept through PushDao. With fewer than three recorded pushes, every
 * push is shown. Otherwise a push is shown only when either timestamp the DAO returns is more than
 * two minutes old; a suppressed push is reported as statistic 3003 and returns without being
 * recorded. The static notificationId is set from the bundle before showNotification runs, because
 * the content intent, the delete intent and the notify call all read it. A shown notification
 * raises the badge count, which MyReceiver lowers on dismissal.
 */
package com.teltevan.gundem.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.db.PushDbHelper;
import com.teltevan.gundem.datamodel.db.dao.PushDao;
import com.teltevan.gundem.datamodel.entities.PushEntity;
import com.teltevan.gundem.service.gcm.NotificationStatisticsService;
import com.teltevan.gundem.tools.PushBundleParser;
import com.teltevan.gundem.tools.kms.service.AgentSynchronizeService;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.activity.WelcomeActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

public class NotificationReceiver extends BroadcastReceiver {
    /**
     * Static, so it is shared by every instance; a later push with the same id replaces both the
     * earlier notification and its pending intents.
     */
    private static int notificationId = 0;
    private PushEntity pushEntity;
    private PushDao pushHistory;
    private PushDbHelper dbHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("NotificationReceiver", "收到广播" + intent.getAction());
        Log.d("TAG", "==收到广播");
        // Extract push message from bundle.
        Bundle bundle = intent.getExtras();
        // Create and show notification
        if (intent.getAction().equals("gundem.notivication.receice")) {
            notificationId = PushBundleParser.getPushIdAsInt(bundle);
            dbHelper = new PushDbHelper(context);
            pushHistory = new PushDao(dbHelper);
            pushEntity = new PushEntity();
            long pushId = PushBundleParser.getPushIdAsLong(bundle);
            // Example: with latestTime 90 s ago, 90000 ms is not above 120000, so the decision
            // falls to lastValidTime; if that is 150 s ago, the push is still shown.
            if (pushHistory.count() >= 3) {
                if (System.currentTimeMillis() - pushHistory.latestTime() > 1000 * 60 * 2) {
                    //如果超出2分钟 正常处理
                    showNotification(context, bundle);
                    Log.d("REACTION_RECEIVE", "正常处理1" + (System.currentTimeMillis() - pushHistory.latestTime()));
                } else {
                    //还在2分钟内 判断最后一次发送通知时间
                    if (System.currentTimeMillis() - pushHistory.lastValidTime() > 1000 * 60 * 2) {
                        //正常处理
                        Log.d("REACTION_RECEIVE", "正常处理2" + (System.currentTimeMillis() - pushHistory.lastValidTime()));
                        showNotification(context, bundle);
                    } else {
                        //没有超过2分钟 不处理
                        Log.d("REACTION_RECEIVE", "return" + (System.currentTimeMillis() - pushHistory.lastValidTime()));
                        // Even when suppressed, a type-0 push leaves the push_game preference set
                        // to true.
                        if (PushBundleParser.getPushType(bundle) == 0) {
                            PrefsUtil.putBoolean(context, context.getString(R.string.push_game), true);
                        }
                        if (pushId > 0) {
                            startStatisticsService(context, pushId, 3003);
                        }
                        // Returning here skips the insert below, so suppressed pushes are not
                        // added to the history the throttle reads.
                        return;
                    }
                }
            } else {
                Log.d("REACTION_RECEIVE", "正常处理3");
                showNotification(context, bundle);
            }
            // Every push that gets past the throttle is recorded with the current time, even when
            // showNotification drew nothing because the title or message was empty.
            PushEntity pushEntity1 = new PushEntity();
            pushEntity1.setTime(System.currentTimeMillis());
            pushEntity1.setId(pushId);
            pushHistory.insert(pushEntity1);
        } else {
            Log.d("TAG", "不处理");
        }
    }

    /**
     * Action type 3003 is sent for suppressed pushes and 3001 for shown ones.
     */
    private void startStatisticsService(Context context, long pushId, int typeReceived) {
        Intent intent = new Intent(context, NotificationStatisticsService.class);
        intent.putExtra("push_id", pushId);
        intent.putExtra("action_type", typeReceived);
        context.startService(intent);
    }

    /**
     * Opens WelcomeActivity in a new task that clears any existing one, carrying all push extras
     * plus PUSH_ID. Because notificationId is the request code, pushes with different ids get
     * separate pending intents, while FLAG_UPDATE_CURRENT lets a repeated id overwrite the extras.
     */
    private PendingIntent buildContentIntent(Context context, Bundle bundle) {
        Intent intent = WelcomeActivity.createIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        intent.putExtra("PUSH_ID", notificationId);
        return PendingIntent.getActivity(context, notificationId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Dismissing the notification broadcasts MyReceiver.cancelAction with the push extras, from
     * which MyReceiver reads the push id to report the dismissal and lower the badge.
     */
    private PendingIntent buildDeleteIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(MyReceiver.cancelAction);
        intent.putExtra("Gundem", "" + notificationId);
        intent.putExtras(bundle);
        return PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void showNotification(Context context, Bundle bundle) {
        // Boolean.valueOf(String) is true only for "true" in any letter case, so a missing or
        // different value turns that effect off.
        Boolean isRing = Boolean.valueOf(bundle.getString("ring"));
        Boolean isLighten = Boolean.valueOf(bundle.getString("lighten"));
        Boolean isVibrate = Boolean.valueOf(bundle.getString("vibrate"));
        String contentTitle = bundle.getString("title");
        String contentText = bundle.getString("message");
        // Both title and message must be non-empty, or nothing is shown, badged or reported; both
        // are rendered from HTML.
        if (!TextUtils.isEmpty(contentTitle) && !TextUtils.isEmpty(contentText)) {
            Spanned titleSpanned = Html.fromHtml(contentTitle);
            Spanned textSpanned = Html.fromHtml(contentText);
            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.n_logo);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            // Priority 2 is NotificationCompat.PRIORITY_MAX.
            mBuilder.setContentTitle(titleSpanned)
                    .setLargeIcon(largeIcon)
                    .setContentText(textSpanned)
                    .setOngoing(false)
                    .setPriority(2)
                    .setCategory("android.icon")
                    .setContentIntent(buildContentIntent(context, bundle))
                    .setDeleteIntent(buildDeleteIntent(context, bundle));
            if (Build.VERSION.SDK_INT >= 21) {
                mBuilder.setSmallIcon(R.drawable.n_icon_push_l);
            } else {
                mBuilder.setSmallIcon(R.drawable.n_icon_push_s);
            }
            if (isRing) {
                mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
            if (isVibrate) {
                // Pattern in milliseconds: wait 0, vibrate 100, pause 200, vibrate 300.
                mBuilder.setVibrate(new long[]{0, 100, 200, 300});
            }
            if (isLighten) {
                // The LED blinks green, on for 300 ms and off for 1000 ms.
                mBuilder.setLights(Color.GREEN, 300, 1000);
            }
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // notificationId allows you to update the notification later on.
            Notification notification = mBuilder.build();
            mNotificationManager.notify(notificationId, notification);

            incrementBadge(context);
            long pushId = PushBundleParser.getPushIdAsLong(bundle);
            // Sync event 3101 and statistic 3001 are sent only for a positive push id.
            if (pushId > 0) {
                Intent intent = new Intent(context, AgentSynchronizeService.class);
                intent.putExtra("event_id", 3101);
                intent.putExtra("localPushId", "" + pushId);
                context.startService(intent);
                //推送统计
                startStatisticsService(context, pushId, 3001);
            }
        }
    }

    /**
     * Reads the shared ShortCutBadger count, adds one, shows it on the launcher icon and saves it
     * with a synchronous commit. The update is skipped only when the result is not positive, as
     * when the addition wraps past Integer.MAX_VALUE.
     */
    private void incrementBadge(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("ShortCutBadger", 0);
        int badgetCount = preferences.getInt("ShortCutBadgerSize", 0) + 1;
        if (badgetCount > 0) {
            ShortcutBadger.applyCount(context, badgetCount);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("ShortCutBadgerSize", badgetCount);
            editor.commit();
        }
    }
}
