/*
 * Links the first splash animator to the next step by starting the activity's second stage when it
 * ends. The other callbacks are empty, but Android calls onAnimationEnd after a cancel too, so a
 * cancelled first animator still starts the second stage.
 */
package com.teltevan.gundem.view.activity;

class SingleSplashFirstAnimListener implements android.animation.Animator.AnimatorListener {
  final SingleSplashActivity activity;

  SingleSplashFirstAnimListener(SingleSplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(android.animation.Animator animator) {

  }

  @Override
  public void onAnimationEnd(android.animation.Animator animator) {
    activity.startSecondStage();
  }

  @Override
  public void onAnimationCancel(android.animation.Animator animator) {

  }

  @Override
  public void onAnimationRepeat(android.animation.Animator animator) {

  }
}
