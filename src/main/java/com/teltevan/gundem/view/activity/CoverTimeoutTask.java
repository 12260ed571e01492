/*
 * Runs when the cover's display time ends. Unless a cover click has already set pendingNavigation,
 * it marks the cover ready and advances WelcomeActivity.
 */
package com.teltevan.gundem.view.activity;

class CoverTimeoutTask implements Runnable {
    final CoverImageLoadListener listener;

    CoverTimeoutTask(final CoverImageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!listener.activity.pendingNavigation) {
            listener.activity.coverReady = true;
            listener.activity.navigateToNext();
        }
    }
}
