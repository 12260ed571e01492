package com.teltevan.gundem.view.fragment;

/**
 * Starts the fragment's pull-to-refresh automatically when run, and does nothing if the layout
 * field is null by then.
 */
class PlumeRefreshRunnable implements Runnable {
    final PlumeFragment fragment;

    PlumeRefreshRunnable(PlumeFragment plumeFragment) {
        this.fragment = plumeFragment;
    }

    @Override
    public void run() {
        if (this.fragment.mPlumePtrFrameLayout != null) {
            this.fragment.mPlumePtrFrameLayout.autoRefresh();
        }
    }
}
