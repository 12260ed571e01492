/*
 * Dagger members injector for InitSettingsFragment: each injectMembers call first runs the
 * BaseFragment injector, then sets the fragment's languageManager from the provider. The static
 * create only wraps the constructor.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.tools.LanguageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitSettingsFragmentMembersInjector implements MembersInjector<InitSettingsFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<LanguageManager> settingsProvider;

  public InitSettingsFragmentMembersInjector(
      MembersInjector<BaseFragment> baseInjector, Provider<LanguageManager> settingsProvider) {
    // Assertions run only with -ea; without it a null provider shows up later as a
    // NullPointerException inside injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(InitSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, so the subclass field is always set after them.
    baseInjector.injectMembers(instance);
    instance.languageManager = settingsProvider.get();
  }

  public static MembersInjector<InitSettingsFragment> create(
      MembersInjector<BaseFragment> baseInjector, Provider<LanguageManager> settingsProvider) {
    return new InitSettingsFragmentMembersInjector(baseInjector, settingsProvider);
  }
}
