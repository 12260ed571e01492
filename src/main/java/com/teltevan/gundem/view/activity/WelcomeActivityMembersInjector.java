/*
 * Fills a WelcomeActivity's injected fields: BaseActivity's members first through baseInjector,
 * then coverPresenter, statsManager and appSettings, each from its own provider. create is a
 * static factory equal to the constructor, and one instance can inject any number of activities.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.WelcomePresenter;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.LanguageManager;

public final class WelcomeActivityMembersInjector implements dagger.MembersInjector<WelcomeActivity> {
  private final dagger.MembersInjector<BaseActivity> baseInjector;

  private final javax.inject.Provider<WelcomePresenter> presenterProvider;

  private final javax.inject.Provider<EventTracker> managerProvider;

  private final javax.inject.Provider<LanguageManager> helperProvider;

  public WelcomeActivityMembersInjector(
      dagger.MembersInjector<BaseActivity> baseInjector,
      javax.inject.Provider<WelcomePresenter> presenterProvider,
      javax.inject.Provider<EventTracker> managerProvider,
      javax.inject.Provider<LanguageManager> helperProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null is stored and fails
    // later, when injectMembers uses it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  // Injects the members of the given activity
  @Override
  public void injectMembers(WelcomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected first, so BaseActivity's fields are already set when the
    // welcome-specific fields are filled.
    baseInjector.injectMembers(instance);
    // Each get asks its provider for an instance; whether that instance is new or shared depends
    // on the provider's binding.
    instance.coverPresenter = presenterProvider.get();
    instance.statsManager = managerProvider.get();
    instance.appSettings = helperProvider.get();
  }

  public static dagger.MembersInjector<WelcomeActivity> create(
      dagger.MembersInjector<BaseActivity> baseInjector,
      javax.inject.Provider<WelcomePresenter> presenterProvider,
      javax.inject.Provider<EventTracker> managerProvider,
      javax.inject.Provider<LanguageManager> helperProvider) {
    return new WelcomeActivityMembersInjector(baseInjector, presenterProvider, managerProvider, helperProvider);
  }
}
