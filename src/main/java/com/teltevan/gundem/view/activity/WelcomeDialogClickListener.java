/*
 * Button handler for a welcome-screen dialog that only dismisses it.
 */
package com.teltevan.gundem.view.activity;

import android.content.DialogInterface;

class WelcomeDialogClickListener implements DialogInterface.OnClickListener {
    final WelcomeActivity activity;

    WelcomeDialogClickListener(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
