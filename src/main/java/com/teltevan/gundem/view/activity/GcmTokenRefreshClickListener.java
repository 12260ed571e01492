/*
 * A click restarts GCMTokenTest's token service, the same call the receiver makes for actions
 * other than tokenAction.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class GcmTokenRefreshClickListener implements View.OnClickListener {
    GcmTokenRefreshClickListener(GCMTokenTest test) {
        this.test = test;
    }

    @Override
    public void onClick(View v) {
        test.startTokenService();
    }

    final GCMTokenTest test;
}
