/*
 * On the first layout pass, makes the notice area visible but shifts it up by its own measured
 * height: 120 px tall gives translationY -120. It then unregisters itself so later layouts keep
 * that offset.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

class NoticeAreaLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FeedFragment fragment;

    NoticeAreaLayoutListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.mLLNoticeArea.setVisibility(View.VISIBLE);
        com.nineoldandroids.view.ViewHelper.setTranslationY(fragment.mLLNoticeArea, -fragment.mLLNoticeArea.getMeasuredHeight());
        fragment.mLLNoticeArea.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
