/*
 * Debounced click handler built by the user info view binder; each tap that passes butterknife's
 * debounce calls the activity's onClickUserIcon.
 */
package com.teltevan.gundem.view.activity;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoIconClickListener extends DebouncingOnClickListener {
  final UserInfoSettingActivity$$ViewBinder binder;
  final UserInfoSettingActivity activity;

  UserInfoIconClickListener(UserInfoSettingActivity$$ViewBinder binder, UserInfoSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(android.view.View view) {
    activity.onClickUserIcon();
  }
}
