/*
 * Back-button handler for the settings screen that passes the SettingActivity page name and the
 * pageBackButton label to trackAndFinish.
 */
package com.teltevan.gundem.view.activity;

class SettingBackClickListener implements android.view.View.OnClickListener {
  final SettingActivity activity;

  SettingBackClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.trackAndFinish("SettingActivity", "pageBackButton");
  }
}
