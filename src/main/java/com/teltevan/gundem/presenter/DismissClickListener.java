/*
 * Negative-button handler for the update dialog in VersionUpdater.showUpdateDialog; a click only
 * closes the dialog and records nothing.
 */
package com.teltevan.gundem.presenter;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final VersionUpdater updater;

    DismissClickListener(VersionUpdater versionUpdater){
        updater = versionUpdater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
