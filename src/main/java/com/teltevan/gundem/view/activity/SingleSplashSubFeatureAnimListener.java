/*
 * When the sub-feature animator ends, it sets the sub-feature text to the feed feature title,
 * attaches the activity's shared fade animation to that view and moves the activity on to its
 * handle stage. Only the end callback does anything; the start, cancel and repeat callbacks are
 * empty.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.R;

class SingleSplashSubFeatureAnimListener implements android.animation.Animator.AnimatorListener {
  final SingleSplashActivity activity;

  SingleSplashSubFeatureAnimListener(SingleSplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(android.animation.Animator animator) {

  }

  @Override
  public void onAnimationEnd(android.animation.Animator animator) {
    activity.tvSubFeature.setText(activity.getString(R.string.title_feature_feed));
    activity.tvSubFeature.setAnimation(activity.fadeAnimation);

    activity.startHandleStage();
  }

  @Override
  public void onAnimationCancel(android.animation.Animator animator) {

  }

  @Override
  public void onAnimationRepeat(android.animation.Animator animator) {

  }
}
