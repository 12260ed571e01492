package com.teltevan.gundem.view.activity;

class DetailDismissPopupRunnable implements Runnable {
    DetailDismissPopupRunnable(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dismiss listeners null popupWindow, so a late run must check.
        if (activity.popupWindow != null) {
            this.activity.popupWindow.dismiss();
        }
    }

    final DetailActivity activity;
}
