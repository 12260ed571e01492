/*
 * Builds animations that callers start themselves. One is a 100 ms property animation that moves a
 * view back to its resting vertical position. The other is an alpha fade whose range and duration
 * the caller chooses.
 */
package com.teltevan.gundem.tools;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationHelper {
    public AnimatorSet createSlideUpAnimation(View target) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(100);

        // With a single value, the animator starts from the view's current translationY, so a view
        // offset by 200 px slides up to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", 0);
        animatorSet.playTogether(animator);
        return animatorSet;
    }
    public Animation createFadeAnimation(float fromAlpha, float toAlpha, int duration) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(duration);
        return alphaAnimation;
    }
}
