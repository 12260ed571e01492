/*
 * Closes the feed fragment's popup window when run, and does nothing if it is already hidden, so
 * posting it more than once is harmless.
 */
package com.teltevan.gundem.view.fragment;

class DismissPopupRunnable implements Runnable {
    final FeedFragment fragment;

    DismissPopupRunnable(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void run() {
        if (fragment.popupWindow.isShowing()) {
            fragment.popupWindow.dismiss();
        }
    }
}
