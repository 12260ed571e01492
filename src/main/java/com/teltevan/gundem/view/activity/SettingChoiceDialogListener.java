/*
 * Saves the picked font-size choice in preferences under the key_font_size string. The which index
 * is zero-based, so stored values start at 1; for example, the third item saves 3.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.PrefsUtil;

class SettingChoiceDialogListener implements android.content.DialogInterface.OnClickListener {
  final SettingActivity activity;

  SettingChoiceDialogListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.content.DialogInterface dialog, int which) {
    PrefsUtil.putInt(activity.getApplicationContext(), activity.getString(R.string.key_font_size), which + 1);
  }
}
