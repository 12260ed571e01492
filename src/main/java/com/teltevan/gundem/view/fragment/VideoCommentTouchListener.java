/*
 * Returns the fragment's touchDisabled flag, so while it is true onTouch consumes every touch
 * event and the view does not receive it.
 */
package com.teltevan.gundem.view.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * 穿透监听
 */
class VideoCommentTouchListener implements View.OnTouchListener {

    private final VideoCommentFragment fragment;

    VideoCommentTouchListener(VideoCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return fragment.touchDisabled;
    }
}
