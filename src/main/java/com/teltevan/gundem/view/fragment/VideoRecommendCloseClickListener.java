/*
 * On close, asks the presenter to cancel the subscription for the fragment's videoId, then removes
 * every child view from recommend_container, emptying that area.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

/**
 * 点击关闭按钮
 */
class VideoRecommendCloseClickListener implements View.OnClickListener {

    private final VideoRecommendFragment fragment;

    VideoRecommendCloseClickListener(VideoRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.presenter.cancelSubscription(fragment.videoId);
        fragment.recommend_container.removeAllViews();
    }
}
