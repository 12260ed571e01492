/*
 * Negative button of the push dialog built by MainPushReceiver. It only reports the push id with
 * event code 3003 through notificationHelper.trackPushView.
 */
package com.teltevan.gundem.view.activity;

import android.content.DialogInterface;

class IgnorePushClickListener implements DialogInterface.OnClickListener {

    final MainPushReceiver parent;
    final long pushId;


    IgnorePushClickListener(MainPushReceiver parent, long pushId) {
        this.parent = parent;
        this.pushId = pushId;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.notificationHelper.trackPushView(pushId, 3003);
    }
}
