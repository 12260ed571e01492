package com.teltevan.gundem.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Scales the spinner circle of a LoadingView from 0 to full size over the animation.
 */
class RefreshAnimation extends Animation {
    final LoadingView view;

    RefreshAnimation(LoadingView view) {
        this.view = view;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        view.setAnimationProgress(interpolatedTime);
    }
}
