/*
 * Confirm handler that sends the stored mode with code 3003 to updateUserInfo, closes the dialog
 * and shows upload progress.
 */
package com.teltevan.gundem.view.activity;

class UserInfoSexConfirmListener implements android.content.DialogInterface.OnClickListener {
  final UserInfoSettingActivity activity;

  UserInfoSexConfirmListener(UserInfoSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.content.DialogInterface dialog, int which) {
    activity.loginManager.updateUserInfo(Integer.valueOf(activity.mode), 3003);
    // 关闭性别选择，弹出上传性别对话框
    dialog.dismiss();
    activity.showUploadProgress();
    // Resetting to 1 matches the value the choice listener stores for the first item.
    activity.mode = 0x1;
  }
}
