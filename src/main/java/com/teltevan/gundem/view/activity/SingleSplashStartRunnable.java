/*
 * Runnable that starts the splash intro sequence on the activity each time it is run.
 */
package com.teltevan.gundem.view.activity;

class SingleSplashStartRunnable implements Runnable {
  final SingleSplashActivity activity;

  SingleSplashStartRunnable(SingleSplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.startIntro();
  }
}
