/*
 * Confirm-button handler for a detail-screen dialog: it runs the activity's onDialogConfirmed and
 * then dismisses the dialog.
 */
package com.teltevan.gundem.view.activity;

import android.content.DialogInterface;

class DetailDialogClickListener implements DialogInterface.OnClickListener {
    final AbstractDetailActivity activity;

    DetailDialogClickListener(final AbstractDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onDialogConfirmed();
        dialog.dismiss();
    }
}
