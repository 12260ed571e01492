/*
 * Next link in the splash chain: when the second animator ends, the activity starts its background
 * switch. Because Android also calls onAnimationEnd after a cancel, a cancelled animator starts it
 * as well.
 */
package com.teltevan.gundem.view.activity;

class SingleSplashSecondAnimListener implements android.animation.Animator.AnimatorListener {
  final SingleSplashActivity activity;

  SingleSplashSecondAnimListener(SingleSplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(android.animation.Animator animator) {

  }

  @Override
  public void onAnimationEnd(android.animation.Animator animator) {
    activity.startBgSwitch();
  }

  @Override
  public void onAnimationCancel(android.animation.Animator animator) {

  }

  @Override
  public void onAnimationRepeat(android.animation.Animator animator) {

  }
}
