/*
 * Returns the fragment's initialLoad flag from onTouch, so while it is true touch events are
 * consumed here and do not reach the view.
 */
package com.teltevan.gundem.view.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * 穿透事件监听器
 */
class CommentTouchListener implements View.OnTouchListener {

    private final CommentFragment fragment;

    CommentTouchListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return fragment.initialLoad;
    }
}
