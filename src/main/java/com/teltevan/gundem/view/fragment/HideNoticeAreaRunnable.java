/*
 * Hides the feed fragment's notice area with GONE when run, so it no longer takes layout space; a
 * null area is skipped.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

class HideNoticeAreaRunnable implements Runnable {
    final FeedFragment fragment;

    HideNoticeAreaRunnable(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void run() {
        if (fragment.mLLNoticeArea != null) {
            fragment.mLLNoticeArea.setVisibility(View.GONE);
        }
    }
}
