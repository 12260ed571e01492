/*
 * Fallback timer for the welcome screen. It navigates only if no navigation has started or been
 * deferred by a cover click, and it sets navigating first so that a later run does not repeat it.
 */
package com.teltevan.gundem.view.activity;

class WelcomeTimeoutTask implements Runnable {
    final WelcomeActivity activity;

    WelcomeTimeoutTask(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.navigating && !activity.pendingNavigation) {
            activity.navigating = true;
            activity.navigateToNext();
        }
    }
}
