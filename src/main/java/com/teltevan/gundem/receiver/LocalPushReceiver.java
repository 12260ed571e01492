/*
 * Receives local push broadcasts and builds an EventTracker for the context. It returns early when
 * the intent or context is null, or when the intent has no non-empty local_push extra.
 */
package com.teltevan.gundem.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.teltevan.gundem.tools.EventTracker;

public class LocalPushReceiver extends BroadcastReceiver {
    public static String cancelAction = "gundem.local.push.cancel";
    EventTracker pushRecords;

    @Override
    public void onReceive(Context context, Intent intent) {
        pushRecords = new EventTracker(context);
        if (intent == null || context == null)
            return;

        if (TextUtils.isEmpty(intent.getStringExtra("local_push")))
            return;
    }
}
