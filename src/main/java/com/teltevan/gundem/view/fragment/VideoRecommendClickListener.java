/*
 * Click listener whose onClick has an empty body, so a click is accepted and has no effect.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

class VideoRecommendClickListener implements View.OnClickListener {

    private final BaseFragment fragment;

    VideoRecommendClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
