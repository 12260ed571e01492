/*
 * Handles taps on the dialog's confirm area: input that matches the dialog's pattern is passed to
 * the callback's onConfirm. Otherwise the dialog's text is shown as an error message and the
 * confirm area is disabled.
 */
package com.teltevan.gundem.view;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final InputDialog dialog;
    final OnConfirmListener callback;


    ConfirmClickListener(InputDialog dialog, OnConfirmListener callback) {
        this.dialog = dialog;
        this.callback=callback;

    }

    @Override
    public void onClick(View view) {

        // With a null callback, taps do nothing.
        if (callback != null) {
            if (dialog.matchesPattern(dialog.input.getText().toString())) {
                callback.onConfirm(dialog.input.getText().toString());
            } else {
                dialog.showMessage(dialog.getText(), 1);
                dialog.confirmLayout.setEnabled(false);
            }


        }

    }
}
