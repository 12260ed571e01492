/*
 * Listens for the user info update action and posts a UserInfoUpdateRunnable wrapping this
 * receiver; other actions are dropped. The Handler binds to the calling thread's looper, so the
 * update runs after onReceive returns.
 */
package com.teltevan.gundem.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Receives the "com.kloupeak.UPDATE_USER_INFO" broadcast and refreshes the drawer's user info.
 */
class UserInfoReceiver extends BroadcastReceiver {

    final NavigationDrawerFragment fragment;

    UserInfoReceiver(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The literal is the receiver of equals, so an intent with no action is skipped, not a
        // NullPointerException.
        if ("com.kloupeak.UPDATE_USER_INFO".equals(intent.getAction())) {
            new Handler().post(new UserInfoUpdateRunnable(this));
        }
    }
}
