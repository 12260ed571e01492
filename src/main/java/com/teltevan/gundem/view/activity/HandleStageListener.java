package com.teltevan.gundem.view.activity;

/**
 * Ends the last stage of the intro by starting it again from the first stage. After exitSplash
 * the cancel also ends here, and startIntro then does nothing because the activity is finishing.
 */
class HandleStageListener implements android.animation.Animator.AnimatorListener {
  final SingleSplashActivity activity;

  HandleStageListener(SingleSplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(android.animation.Animator animator) {

  }

  @Override
  public void onAnimationEnd(android.animation.Animator animator) {
    activity.startIntro();
  }

  @Override
  public void onAnimationCancel(android.animation.Animator animator) {

  }

  @Override
  public void onAnimationRepeat(android.animation.Animator animator) {

  }
}
