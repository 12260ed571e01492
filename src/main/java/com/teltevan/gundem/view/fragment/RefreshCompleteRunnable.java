/*
 * Starts the pull-to-refresh frame's automatic refresh when run, and does nothing while the frame
 * field is null.
 */
package com.teltevan.gundem.view.fragment;

class RefreshCompleteRunnable implements Runnable {
    final FeedFragment fragment;

    RefreshCompleteRunnable(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void run() {
        if (fragment.mPtrFrameLayout != null) {
            fragment.mPtrFrameLayout.autoRefresh();
        }
    }
}
