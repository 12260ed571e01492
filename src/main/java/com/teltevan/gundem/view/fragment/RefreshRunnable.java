/*
 * Task that, when run, calls onFeedUpdated on the fragment held by its ThemeUpdateReceiver.
 */
package com.teltevan.gundem.view.fragment;

class RefreshRunnable implements Runnable {
    final ThemeUpdateReceiver holder;

    RefreshRunnable(ThemeUpdateReceiver themeUpdateReceiver) {
        this.holder = themeUpdateReceiver;
    }

    @Override
    public void run() {
        this.holder.fragment.onFeedUpdated();
    }
}
