/*
 * Dialog button listener that dismisses the dialog for any button, since which is never checked.
 */
package com.teltevan.gundem.view.activity;

import android.content.DialogInterface;

/**
 * Dialog dismiss
 *
 */
class MainDialogDismissListener extends Object  implements DialogInterface.OnClickListener {

    final MainActivity activity;
    MainDialogDismissListener(MainActivity activity){
       this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
