/*
 * Debounced click handler built by the settings view binder; each tap that passes butterknife's
 * debounce calls the activity's onAutoGif.
 */
package com.teltevan.gundem.view.activity;

import butterknife.internal.DebouncingOnClickListener;

class SettingAutoGifListener extends DebouncingOnClickListener {
  final SettingActivity$$ViewBinder binder;
  final SettingActivity activity;

  SettingAutoGifListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(android.view.View view) {
    activity.onAutoGif();
  }
}
