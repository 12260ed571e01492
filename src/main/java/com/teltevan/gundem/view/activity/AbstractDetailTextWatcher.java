/*
 * Updates the comment box of an AbstractDetailActivity after every edit. It sets the hint from
 * whether the box is empty and a reply target exists, and it sets the send button's selected state
 * from the text length.
 */
package com.teltevan.gundem.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.teltevan.gundem.R;

class AbstractDetailTextWatcher implements TextWatcher {
    final AbstractDetailActivity activity;
    final int position;

    AbstractDetailTextWatcher(AbstractDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A position of -1 means there is no reply target. The reply_to_template hint with
        // replyName therefore shows only on an empty box that has a target; every other state
        // clears the hint.
        if (s.length() == 0 && position != -1) {
            activity.commentInput.setHint(activity
                    .getString(R.string.reply_to_template, activity.replyName));
        } else {
            activity.commentInput.setHint("");
        }
        // Counts the trimmed full text of the box. For example, "  abcd " gives 4, so the button
        // is not selected, while "hello" gives 5, so it is.
        if (activity.commentInput.getText().toString().trim().length() > 4){
            activity.btnSend.setSelected(true);
        }else{
            activity.btnSend.setSelected(false);
        }
    }
}
