package com.teltevan.gundem.view.activity;

class DetailRefreshRunnable implements Runnable {
    DetailRefreshRunnable(DetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs hideNotification on the activity and nothing else.
     */
    @Override
    public void run() {
        activity.hideNotification();
    }

    final DetailActivity activity;
}
