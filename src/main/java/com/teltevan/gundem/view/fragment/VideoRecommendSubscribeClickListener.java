/*
 * The subscribed flag is fixed at construction: when it is false a click calls toggleSubscribe,
 * and in either case the subscribe button is then marked selected, so a click never unselects it.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

/**
 * 点击订阅
 */
class VideoRecommendSubscribeClickListener implements View.OnClickListener {

    private final VideoRecommendFragment fragment;
    private final boolean subscribed;

    VideoRecommendSubscribeClickListener(VideoRecommendFragment fragment, boolean subscribed) {
        this.fragment = fragment;
        this.subscribed = subscribed;
    }

    @Override
    public void onClick(View view) {
        if (!subscribed) {
            fragment.toggleSubscribe();
        }
        fragment.btnSubscribe.setSelected(true);
    }
}
