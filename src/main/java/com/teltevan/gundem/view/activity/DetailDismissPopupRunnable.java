package com.teltevan.gundem.view.activity;

class DetailDismissPopupRunnable implements Runnable {
    DetailDismissPopupRunnable(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dismiss listeners null fontPopup, so a late run must check.
        if (activity.fontPopup != null) {
            this.activity.fontPopup.dismiss();
        }
    }

    final DetailActivity activity;
}
