/*
 * Text watcher that marks the send button as selected only while the trimmed comment text is
 * longer than four characters; the before and after hooks do nothing.
 */
package com.teltevan.gundem.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * TextWatcher
 *
 */
class LiveSearchTextWatcher extends Object implements TextWatcher {
    final LiveActivity activity;
    LiveSearchTextWatcher(LiveActivity activity){
       this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // It reads commentInput directly rather than s. For example, " abcd " trims to a length of
        // 4 and leaves the button unselected, while "abcde" selects it.
        if (!TextUtils.isEmpty(activity.commentInput.getText().toString().trim()) && activity.commentInput.getText().toString().trim().length() > 4)
            activity.sendButton.setSelected(true);
        else activity.sendButton.setSelected(false);
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
