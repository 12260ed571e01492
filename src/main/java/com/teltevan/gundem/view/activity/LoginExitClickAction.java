/*
 * ButterKnife debouncing click action. DebouncingOnClickListener drops a click that arrives before
 * the previous one is re-enabled, and then doClick calls onClickExit.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 点击退出
 *
 */

class LoginExitClickAction extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;
  LoginExitClickAction(LoginActivity$$ViewBinder binder,LoginActivity activity){
      this.binder = binder;
      this.activity = activity;
  }

  @Override
  public void doClick(View v) {
      activity.onClickExit();
    }

}
