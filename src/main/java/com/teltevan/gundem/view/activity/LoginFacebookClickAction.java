/*
 * ButterKnife debouncing click action for the Facebook button. Clicks that arrive too close
 * together are dropped, and each accepted click calls onClickFacebook.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击FB
 *
 */

class LoginFacebookClickAction extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;
  LoginFacebookClickAction(LoginActivity$$ViewBinder binder,LoginActivity activity){
      this.binder = binder;
      this.activity = activity;
  }

  @Override
  public void doClick(View v) {
      activity.onClickFacebook();
    }

}
