package com.teltevan.gundem.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.teltevan.gundem.R;

class VideoDetailRecommendTextWatcher implements TextWatcher {
    final VideoDetailRecommendActivity activity;
    final int position;

    VideoDetailRecommendTextWatcher(VideoDetailRecommendActivity activity, int position) {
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
        // Empty input in reply mode shows the "reply to" hint again; any text, or not being in
        // reply mode, clears the hint.
        if (s.length() == 0 && position != -1) {
            activity.commentEditText.setHint(activity.getString(R.string.text_reply_comment, activity.replyToName));
        } else {
            activity.commentEditText.setHint("");
        }
        // Send is selected only for more than four non-blank characters.
        if (activity.commentEditText.getText().toString().trim().length() > 4) {
            activity.sendButton.setSelected(true);
        } else {
            activity.sendButton.setSelected(false);
        }
    }
}
