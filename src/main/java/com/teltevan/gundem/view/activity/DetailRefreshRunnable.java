package com.teltevan.gundem.view.activity;

class DetailRefreshRunnable implements Runnable {
    DetailRefreshRunnable(DetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs hideKeyboard on the activity and nothing else.
     */
    @Override
    public void run() {
        activity.hideKeyboard();
    }

    final DetailActivity activity;
}
