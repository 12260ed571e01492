/*
 * Positive button of the push dialog. It opens DetailActivity for the push's target and records
 * the open.
 */
package com.teltevan.gundem.view.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.teltevan.gundem.R;

class OpenPushDetailClickListener implements DialogInterface.OnClickListener {

    final MainPushReceiver parent;
    /**
     * Holds the target id that MainPushReceiver passes in as the second constructor argument.
     */
    final long eventId;
    final long pushId;


    OpenPushDetailClickListener(MainPushReceiver parent, long eventId, long pushId) {
        this.parent = parent;
        this.eventId = eventId;
        this.pushId = pushId;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = DetailActivity.createIntent(parent.activity, eventId, -1, "");
        // Added after createIntent, which receives only the target id, -1 and an empty string.
        intent.putExtra("push_id", pushId);
        parent.activity.startActivity(intent);
        // Tracked after startActivity with event code 3002, then followed by a trackComment call
        // that uses the push label.
        parent.activity.notificationHelper.trackPushView(pushId, 3002);
        parent.activity.notificationHelper.trackComment(eventId, parent.activity.getString(R.string.push), "", -1, 0);
    }
}
