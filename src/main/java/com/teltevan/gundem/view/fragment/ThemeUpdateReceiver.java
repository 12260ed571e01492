/*
 * Listens for the theme update action and posts a RefreshRunnable wrapping this receiver; every
 * other action is ignored. The Handler binds to the looper of the thread running onReceive, so the
 * refresh runs on a later pass of that thread's queue.
 */
package com.teltevan.gundem.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Receives the "com.kloupeak.UPDATE_THEME" broadcast and lets the fragment refresh its views.
 */
class ThemeUpdateReceiver extends BroadcastReceiver {

    final BaseFragment fragment;

    ThemeUpdateReceiver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant comes first, so a null action gives false instead of throwing.
        if ("com.kloupeak.UPDATE_THEME".equals(intent.getAction())) {
            new Handler().post(new RefreshRunnable(this));
        }
    }
}
