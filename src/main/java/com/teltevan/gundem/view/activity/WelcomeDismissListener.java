package com.teltevan.gundem.view.activity;

import android.content.DialogInterface;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.PrefsUtil;

class WelcomeDismissListener implements DialogInterface.OnDismissListener {
    final WelcomeActivity activity;

    WelcomeDismissListener(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Sets the flag before navigating, so navigateToNext already sees the shortcut as
        // launched.
        activity.shortcutLaunched = true;
        // Answered or dismissed, the notice is not shown again; left unanswered, it shows next start.
        PrefsUtil.putBoolean(activity, activity.getString(R.string.first_launch_app_key), false);
        activity.navigateToNext();
    }
}
