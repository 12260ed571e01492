/*
 * Back handler for the user info settings screen; it reports the UserInfoSettingPage name with
 * pageBackButton through trackAndFinish.
 */
package com.teltevan.gundem.view.activity;

class UserInfoBackClickListener implements android.view.View.OnClickListener {
  final UserInfoSettingActivity activity;

  UserInfoBackClickListener(UserInfoSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.trackAndFinish("UserInfoSettingPage", "pageBackButton");
  }
}
