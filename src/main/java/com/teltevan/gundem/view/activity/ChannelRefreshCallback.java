/*
 * Single-method callback that implementers use to react to a right swipe.
 */
package com.teltevan.gundem.view.activity;

public interface ChannelRefreshCallback {
    void onRightSwipe();
}
