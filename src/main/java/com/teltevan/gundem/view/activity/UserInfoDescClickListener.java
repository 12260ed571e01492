/*
 * Debounced click handler built by the user info view binder; each tap that passes butterknife's
 * debounce calls the activity's onClickUserDesc.
 */
package com.teltevan.gundem.view.activity;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoDescClickListener extends DebouncingOnClickListener {
  final UserInfoSettingActivity$$ViewBinder binder;
  final UserInfoSettingActivity activity;

  UserInfoDescClickListener(UserInfoSettingActivity$$ViewBinder binder, UserInfoSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(android.view.View view) {
    activity.onClickUserDesc();
  }
}
