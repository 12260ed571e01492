/*
 * Runnable posted after a failed cover load; it marks the cover ready and asks WelcomeActivity to
 * move on.
 */
package com.teltevan.gundem.view.activity;

class CoverDelayTask implements Runnable {
    final CoverImageLoadListener listener;

    CoverDelayTask(final CoverImageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.coverReady = true;
        listener.activity.navigateToNext();
    }
}
