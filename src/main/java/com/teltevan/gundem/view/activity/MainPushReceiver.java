/*
 * Broadcast receiver tied to MainActivity that turns an incoming push into an in-app dialog. It
 * aborts the ordered broadcast and handles only push type 0. It drops pushes that arrive within 5
 * seconds of the stored last popup time, and it skips pushes with no title or with a target id of
 * -1. For a push it shows, it builds a non-cancelable dialog with open and later buttons, starts
 * AgentSynchronizeService and records the view.
 */
package com.teltevan.gundem.view.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Button;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.PushBundleParser;
import com.teltevan.gundem.tools.kms.service.AgentSynchronizeService;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;

class MainPushReceiver extends BroadcastReceiver {

    final MainActivity activity;

    MainPushReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This is called first, so lower-priority receivers of this ordered broadcast never get
        // it, even for push types that are then ignored.
        abortBroadcast();
        Bundle bundle = intent.getExtras();
        int pushType = PushBundleParser.getPushType(bundle);
        if (0 == pushType) {
            String lastPopupPushTimeStr = activity.getString(R.string.lastPopupPushTime);
            long lastPopupPushTime = PrefsUtil.getLong(activity, lastPopupPushTimeStr);
            long curTime = System.currentTimeMillis();
            // Example: a stored time of 1000 and a current time of 4000 give 3000 ms. That is
            // under the 5000 limit, so only the bookmarkAvailable flag is set and no dialog
            // appears.
            if (curTime - lastPopupPushTime < 5000) {
                Logger.debug("MyGcmListenerService", "多收到一条");
                if (0 == pushType) {
                    PrefsUtil.putBoolean(activity, activity.getString(R.string.bookmarkAvailable), true);
                }
                return;
            }

            long pushId = PushBundleParser.getPushIdAsLong(bundle);
            String title = bundle.getString("title");
            if (TextUtils.isEmpty(title)) {
                return;
            }

            long targetId = PushBundleParser.getTargetId(bundle);
            if (-1 == targetId) {
                return;
            }

            // 弹出
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false)
                    .setTitle(R.string.noticeDetail)
                    .setMessage(title)
                    .setPositiveButton(R.string.openNow, new OpenPushDetailClickListener(this, targetId, pushId))
                    .setNegativeButton(R.string.later, new IgnorePushClickListener(this, pushId));
            // show() returns the dialog, which is needed below to reach its negative button.
            AlertDialog alert = builder.show();

            Intent serviceIntent = new Intent(context, AgentSynchronizeService.class);
            serviceIntent.putExtra("event_id", 3101);
            // The id is sent as a string built by concatenation; for example, push id 42 becomes
            // "42".
            serviceIntent.putExtra("localPushId", "" + pushId);
            context.startService(serviceIntent);

            activity.notificationHelper.trackPushView(pushId, 3001);

            Button negativeButton = alert.getButton(Dialog.BUTTON_NEGATIVE);
            // getButton returns null when no such button exists, hence the check before
            // recoloring.
            if (null != negativeButton) {
                negativeButton.setTextColor(activity.getResources().getColor(R.color.tab_normal));
            }
        }
    }
}
