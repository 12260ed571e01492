/*
 * Click handler on the splash screen that passes every tap to the activity's computeVelocity
 * method.
 */
package com.teltevan.gundem.view.activity;

class SplashClickListener implements android.view.View.OnClickListener {
  final SplashActivity activity;

  SplashClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.computeVelocity();
  }
}
