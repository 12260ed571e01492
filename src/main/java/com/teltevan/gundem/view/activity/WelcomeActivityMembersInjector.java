package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.WelcomePresenter;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.LanguageManager;

/**
 * Fills WelcomeActivity's injected fields. Base-class members come first, then the presenter,
 * tracker and language manager from their providers.
 */
public final class WelcomeActivityMembersInjector implements b.a_2<WelcomeActivity> {
  private final b.a_2<BaseActivity> baseInjector;

  private final c.a.a_2<WelcomePresenter> presenterProvider;

  private final c.a.a_2<EventTracker> managerProvider;

  private final c.a.a_2<LanguageManager> helperProvider;

  public WelcomeActivityMembersInjector(
      b.a_2<BaseActivity> baseInjector,
      c.a.a_2<WelcomePresenter> presenterProvider,
      c.a.a_2<EventTracker> managerProvider,
      c.a.a_2<LanguageManager> helperProvider) {
    // These checks act only when assertions are enabled. Otherwise a null provider fails later,
    // during injection.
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
  public void a(WelcomeActivity instance) {
    // A null activity fails at once with a clear message, instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's fields.
    baseInjector.a(instance);
    instance.coverPresenter = presenterProvider.c();
    instance.statsManager = managerProvider.c();
    instance.appSettings = helperProvider.c();
  }

  public static b.a_2<WelcomeActivity> create(
      b.a_2<BaseActivity> baseInjector,
      c.a.a_2<WelcomePresenter> presenterProvider,
      c.a.a_2<EventTracker> managerProvider,
      c.a.a_2<LanguageManager> helperProvider) {
    return new WelcomeActivityMembersInjector(baseInjector, presenterProvider, managerProvider, helperProvider);
  }
}
