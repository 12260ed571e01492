/*
 * Opens the source's home screen: builds an intent from the source id in the fragment's newsModel
 * and starts it for a result with request code 1003, so the result is delivered to the hosting
 * activity's onActivityResult.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Intent;
import android.view.View;

import com.teltevan.gundem.view.activity.MediaIndexActivity;

/**
 * 点击来源，打开来源主页
 */
class VideoRecommendSourceClickListener implements View.OnClickListener {

    private final VideoRecommendFragment fragment;

    VideoRecommendSourceClickListener(VideoRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = MediaIndexActivity.createIntent(fragment.getActivity(), fragment.newsModel.getSource_info().getId());
        fragment.getActivity().startActivityForResult(intent, 1003);
    }
}
