/*
 * Single-choice handler that stores the picked item in the activity's mode as a one-based value,
 * so the first item becomes 1 and the second 2, then logs that value.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.tools.util.Logger;

class UserInfoSexChoiceListener implements android.content.DialogInterface.OnClickListener {
  final UserInfoSettingActivity activity;

  UserInfoSexChoiceListener(UserInfoSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.content.DialogInterface dialog, int which) {
    activity.mode = (which + 0x1);
    Logger.log("UserInfoSettingPage", "\u70b9\u51fb\u4e86"
            + activity.mode + "\u9879");
  }
}
