/*
 * Declares the two injection targets of the settings screens, SettingActivity and
 * SettingsPreferenceFragment, both implemented by DaggerSettingComponent.
 */
package com.teltevan.gundem.di.component;

import com.teltevan.gundem.view.activity.SettingActivity;
import com.teltevan.gundem.view.fragment.SettingsPreferenceFragment;

/**
 * Component of the settings screens.
 */
public interface SettingComponent {
  void inject(SettingActivity settingActivity);

  void inject(SettingsPreferenceFragment settingsPreferenceFragment);
}
