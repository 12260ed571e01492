/*
 * Dialog button handler for detail screens that only dismisses the dialog it is attached to.
 */
package com.teltevan.gundem.view.activity;

import android.content.DialogInterface;

class DialogDismissClickListener implements DialogInterface.OnClickListener {
    final AbstractDetailActivity activity;

    DialogDismissClickListener(final AbstractDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
