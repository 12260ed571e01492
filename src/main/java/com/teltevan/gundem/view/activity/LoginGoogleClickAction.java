/*
 * ButterKnife debouncing click action for the Google button. Clicks that come too fast are
 * ignored, and each accepted one calls onClickGoogle.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击Google
 *
 */

class LoginGoogleClickAction extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;
  LoginGoogleClickAction(LoginActivity$$ViewBinder binder,LoginActivity activity){
      this.binder = binder;
      this.activity = activity;
  }

  @Override
  public void doClick(View v) {
      activity.onClickGoogle();
    }

}
