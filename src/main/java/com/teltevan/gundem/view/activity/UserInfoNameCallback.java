/*
 * Confirm callback that shows upload progress and then passes the confirmed text, with the code
 * 3001, to the login manager's updateUserInfo.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.view.OnConfirmListener;

class UserInfoNameCallback implements OnConfirmListener {
  final UserInfoSettingActivity activity;

  UserInfoNameCallback(UserInfoSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(String s) {
    activity.showUploadProgress();
    activity.loginManager.updateUserInfo(s, 3001);
  }
}
