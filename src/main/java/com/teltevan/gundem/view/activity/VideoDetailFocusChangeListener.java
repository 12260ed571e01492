/*
 * Runs when the VideoDetailActivity comment field gains focus. It removes all four compound
 * drawables, makes the send button visible and calls the activity's computeVelocity. Losing focus
 * changes nothing.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class VideoDetailFocusChangeListener implements
        View.OnFocusChangeListener {
    final VideoDetailActivity activity;

    VideoDetailFocusChangeListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.commentEditText.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null);
            activity.sendButton.setVisibility(View.VISIBLE);
            activity.computeVelocity();
        }
    }
}
