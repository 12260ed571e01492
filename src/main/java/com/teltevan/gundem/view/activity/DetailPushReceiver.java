/*
 * Handles push broadcasts while DetailActivity is open, calling abortBroadcast first so an ordered
 * broadcast goes no further down the receiver chain. Only pushes of type 0 whose target id is not
 * -1 are acted on, and that id is written to activity.newsId before it is checked. When the stored
 * timestamp is recent, the pushed-flag preference is set instead of showing a notice.
 */
package com.teltevan.gundem.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.PushBundleParser;
import com.teltevan.gundem.tools.kms.service.AgentSynchronizeService;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;

class DetailPushReceiver extends BroadcastReceiver {
    DetailPushReceiver(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        abortBroadcast();
        Bundle extras = intent.getExtras();
        int pushType = PushBundleParser.getPushType(extras);
        if (pushType == 0) {
            activity.newsId = PushBundleParser.getTargetId(extras);
            if (activity.newsId != -1) {
                long millis = PrefsUtil.getLong(activity, activity.getString(R.string.pref_last_ts));
                // Show the in-page notice only when at least two minutes have passed since the stored time
                if (System.currentTimeMillis() - millis >= 120000) {
                    activity.message_title.setText(extras.getString("message"));
                    activity.pushId = PushBundleParser.getPushIdAsLong(extras);
                    // Before the notice appears, the push id is sent as a string to
                    // AgentSynchronizeService with event_id 3101 and recorded through
                    // trackPushView with code 3001.
                    Intent intent2 = new Intent(context, AgentSynchronizeService.class);
                    intent2.putExtra("event_id", 3101);
                    intent2.putExtra("localPushId", activity.pushId + "");
                    context.startService(intent2);
                    activity.eventTracker.trackPushView(activity.pushId, 3001);
                    activity.showNotification();
                    // autoHideTask is posted to run 4000 ms later, and the return skips the
                    // flag-setting path below.
                    activity.hideHandler.postDelayed(activity.autoHideTask, 4000);
                    return;
                }
                Logger.log("MyGcmListenerService", "\u591a\u6536\u5230\u4e00\u6761");
                if (pushType == 0) {
                    PrefsUtil.putBoolean(activity, activity.getString(R.string.pref_pushed_flag), true);
                }
            }
        }
    }

    final DetailActivity activity;
}
