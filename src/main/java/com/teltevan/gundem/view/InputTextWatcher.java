package com.teltevan.gundem.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the dialog's field: an edit clears a shown error, and the clear button shows only while
 * there is text.
 */
class InputTextWatcher implements TextWatcher {

    final InputDialog dialog;


    InputTextWatcher(InputDialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        // A mismatch on confirm disabled the button and showed an error; editing brings back the
        // remembered message and enables confirm again.
        if (dialog.lastMessage != null) {
            dialog.showMessage(dialog.lastMessage, 0);
        }
        dialog.confirmLayout.setEnabled(true);

        if (s.length() > 0) {
            dialog.clearButton.setVisibility(View.VISIBLE);
            dialog.clearButton.setOnClickListener(new ClearTextListener(this));
        } else {
            dialog.clearButton.setVisibility(View.GONE);
        }

    }
}
