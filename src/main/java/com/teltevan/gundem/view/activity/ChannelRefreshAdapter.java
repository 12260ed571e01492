/*
 * Forwards the right-swipe callback to submitChanges on the held ChannelActivity.
 */
package com.teltevan.gundem.view.activity;

class ChannelRefreshAdapter implements ChannelRefreshCallback {

    final ChannelActivity activity;

    ChannelRefreshAdapter(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightSwipe() {
        activity.submitChanges();
    }
}
