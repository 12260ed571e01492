/*
 * Dialog button handler that closes its own dialog, whichever button index is passed, without
 * changing any setting.
 */
package com.teltevan.gundem.view.activity;

class SettingDialogDismissListener implements android.content.DialogInterface.OnClickListener {
  final SettingActivity activity;

  SettingDialogDismissListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.content.DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
