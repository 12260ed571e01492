/*
 * Dialog button handler for WelcomeActivity. It reads the upgrade_url string, shows it through
 * DialogUtils.show with the dialog logo, then dismisses the dialog that was clicked.
 */
package com.teltevan.gundem.view.activity;

import android.content.DialogInterface;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.utils.DialogUtils;

class WelcomeExitDialogListener implements DialogInterface.OnClickListener {

    final WelcomeActivity activity;

    WelcomeExitDialogListener(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = activity.getString(R.string.upgrade_url);
        DialogUtils.show(activity, url, R.drawable.dialog_logo);
        dialog.dismiss();
    }
}
