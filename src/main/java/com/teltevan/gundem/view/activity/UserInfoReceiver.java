/*
 * On a matching action the receiver posts a UserPageFinishRunnable built with itself to a new
 * Handler, so that work runs as a later message on the current looper rather than inside
 * onReceive.
 */
package com.teltevan.gundem.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Receives the "com.kloupeak.UPDATE_USER_INFO" broadcast and rechecks the user of the page.
 */
class UserInfoReceiver extends BroadcastReceiver {

    final UserPageActivity activity;

    UserInfoReceiver(UserPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Putting the constant first means a null action is treated as no match instead of
        // throwing.
        if ("com.kloupeak.UPDATE_USER_INFO".equals(intent.getAction())) {
            new Handler().post(new UserPageFinishRunnable(this));
        }
    }
}
