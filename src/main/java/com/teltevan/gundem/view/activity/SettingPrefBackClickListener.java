/*
 * Back-button handler for the preference screen; it reports under the same SettingActivity page
 * name as the main settings screen, through trackAndFinish.
 */
package com.teltevan.gundem.view.activity;

class SettingPrefBackClickListener implements android.view.View.OnClickListener {
  final SettingPrefActivity activity;

  SettingPrefBackClickListener(SettingPrefActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.trackAndFinish("SettingActivity", "pageBackButton");
  }
}
