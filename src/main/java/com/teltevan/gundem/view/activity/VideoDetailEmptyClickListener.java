/*
 * Click listener for VideoDetailActivity with an empty onClick. Attaching it makes a view
 * clickable, but clicks on that view do nothing.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class VideoDetailEmptyClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    VideoDetailEmptyClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
