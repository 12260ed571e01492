/*
 * Each broadcast with the tokenAction action increments GCMTokenTest.tokenState and shows the
 * count and the received token in titleText. Any other action starts the token service again.
 */
package com.teltevan.gundem.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class GcmTokenReceiver extends BroadcastReceiver {
    GcmTokenReceiver(GCMTokenTest test) {
        this.test = test;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(GCMTokenTest.tokenAction)) {
            test.tokenState++;
            test.titleText.setText("token " + test.tokenState + "\n" + intent.getStringExtra("token"));
            return;
        }
        test.startTokenService();
    }

    final GCMTokenTest test;
}
