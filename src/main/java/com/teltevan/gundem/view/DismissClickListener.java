/*
 * Closes the input dialog's AlertDialog when the cancel area is tapped.
 */
package com.teltevan.gundem.view;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final InputDialog dialog;

    DismissClickListener(InputDialog dialog ) {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
    }
}
