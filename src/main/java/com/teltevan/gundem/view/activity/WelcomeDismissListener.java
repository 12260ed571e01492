package com.teltevan.gundem.view.activity;

import android.content.DialogInterface;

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
        activity.navigateToNext();
    }
}
