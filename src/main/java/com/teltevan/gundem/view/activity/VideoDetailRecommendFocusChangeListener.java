/*
 * Runs when the VideoDetailRecommendActivity comment field gains focus. It clears the field's
 * compound drawables, shows the send button and calls toggleKeyboard. A loss of focus is ignored.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class VideoDetailRecommendFocusChangeListener implements View.OnFocusChangeListener{

    final VideoDetailRecommendActivity activity;

    VideoDetailRecommendFocusChangeListener(VideoDetailRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.commentEditText.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null);
            activity.sendButton.setVisibility(View.VISIBLE);
            activity.toggleKeyboard();
        }
    }
}
