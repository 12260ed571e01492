/*
 * Handles the broadcast sent when a push notification is dismissed, matching on cancelAction, the
 * action NotificationReceiver puts in each notification's delete intent. For such a dismissal it
 * reports event 3103 with the push id to AgentSynchronizeService, records a 3003 push view through
 * EventTracker, and lowers the launcher badge count.
 */
package com.teltevan.gundem.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.PushBundleParser;
import com.teltevan.gundem.tools.kms.service.AgentSynchronizeService;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyReceiver extends BroadcastReceiver {
    public static String cancelAction = "gundem.push.cancle";
    EventTracker pushRecords;

    @Override
    public void onReceive(Context context, Intent intent) {
        pushRecords = new EventTracker(context);
        if (intent == null || context == null)
            return;

        if (intent.getAction().equals(cancelAction)) {
            Bundle bundle = intent.getExtras();
            long pushId = PushBundleParser.getPushIdAsLong(bundle);
            Intent intentEvent = new Intent(context, AgentSynchronizeService.class);
            intentEvent.putExtra("event_id", 3103);
            intentEvent.putExtra("localPushId", "" + pushId);
            context.startService(intentEvent);
            //推送统计
            pushRecords.trackPushView(pushId, 3003);
            decrementBadge(context);
        }
    }

    private void decrementBadge(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("ShortCutBadger", 0);
        // Shares the ShortCutBadger preferences key with NotificationReceiver.incrementBadge. The
        // count is clamped at zero, so a stored 0 becomes -1 here and is then written and shown as
        // 0.
        int badgetCount = preferences.getInt("ShortCutBadgerSize", 0) - 1;

        SharedPreferences.Editor editor = preferences.edit();
        if (badgetCount >= 0) {
            editor.putInt("ShortCutBadgerSize", badgetCount);
        } else {
            editor.putInt("ShortCutBadgerSize", 0);
        }
        editor.commit();
        ShortcutBadger.applyCount(context, Math.max(badgetCount, 0));
    }
}
