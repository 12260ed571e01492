package com.teltevan.gundem.widget;

import android.view.View;
import android.view.animation.Animation;

/**
 * At the end of the circle animation the spinner keeps turning while refreshing; otherwise it
 * stops, hides and returns to its start offset.
 */
class RefreshAnimationListener implements Animation.AnimationListener {
    final LoadingView view;

    RefreshAnimationListener(LoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (view.refreshing) {
            view.progress.setAlpha(255);
            view.progress.start();
        } else {
            view.progress.stop();
            view.circleView.setVisibility(View.GONE);
            view.setTargetOffsetTopAndBottom(view.startOffset - view.currentTop);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
