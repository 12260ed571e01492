/*
 * Click listener for VideoDetailRecommendActivity with an empty onClick. Setting it makes the view
 * clickable, but clicks on it do nothing.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class VideoDetailRecommendEmptyClickListener implements View.OnClickListener{
    final VideoDetailRecommendActivity activity;

    VideoDetailRecommendEmptyClickListener(VideoDetailRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
