/*
 * Callback that BaseActivity invokes at most once per gesture when it detects a fast leftward
 * swipe.
 */
package com.teltevan.gundem.view.activity;

public interface SwipeCallback {
    void onSwipe();
}
