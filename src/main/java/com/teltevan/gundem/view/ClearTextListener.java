/*
 * Empties the input dialog's text field and hides its clear button on click, reaching the dialog
 * through the InputTextWatcher it was given.
 */
package com.teltevan.gundem.view;

import android.view.View;

class ClearTextListener implements View.OnClickListener {

    final InputTextWatcher watcher;


    ClearTextListener(InputTextWatcher watcher) {
        this.watcher = watcher;

    }

    @Override
    public void onClick(View view) {

        watcher.dialog.input.setText("");
        watcher.dialog.clearButton.setVisibility(View.GONE);

    }
}
