/*
 * On a matching action the receiver posts a ThemeRefreshTask built with itself to a new Handler,
 * so the refresh runs as a later message on the current looper rather than inside onReceive.
 */
package com.teltevan.gundem.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Receives the "com.kloupeak.UPDATE_THEME" broadcast and reapplies the theme to the activity.
 */
class ThemeChangeReceiver extends BroadcastReceiver {

    final BaseActivity activity;

    ThemeChangeReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Putting the constant first means a null action is treated as no match instead of
        // throwing.
        if ("com.kloupeak.UPDATE_THEME".equals(intent.getAction())) {
            new Handler().post(new ThemeRefreshTask(this));
        }
    }
}
