/*
 * Marks WelcomeActivity's cover as ready and asks the activity to navigate on.
 */
package com.teltevan.gundem.view.activity;

class WelcomeReadyTask implements Runnable {
    final WelcomeActivity activity;

    WelcomeReadyTask(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.coverReady = true;
        activity.navigateToNext();
    }
}
