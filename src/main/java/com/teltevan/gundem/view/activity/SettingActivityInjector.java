/*
 * Dagger member injector for the settings screen. It runs the base-activity injector first, then
 * fills versionPresenter and eventTracker from their providers. Each injectMembers call asks each
 * provider for a value with get(), so the providers' scoping decides whether instances are shared.
 * A null instance throws NullPointerException before any field is set, and create is the static
 * factory that builds the injector.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.VersionUpdater;
import com.teltevan.gundem.tools.EventTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingActivityInjector implements MembersInjector<SettingActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<VersionUpdater> repositoryProvider;

  private final Provider<EventTracker> toolsProvider;

  public SettingActivityInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<VersionUpdater> repositoryProvider,
      Provider<EventTracker> toolsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.versionPresenter = repositoryProvider.get();
    instance.eventTracker = toolsProvider.get();
  }

  public static MembersInjector<SettingActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<VersionUpdater> repositoryProvider,
      Provider<EventTracker> toolsProvider) {
    return new SettingActivityInjector(baseInjector, repositoryProvider, toolsProvider);
  }
}
