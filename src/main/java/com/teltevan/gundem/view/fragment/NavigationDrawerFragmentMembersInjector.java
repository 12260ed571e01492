/*
 * Dagger members injector for NavigationDrawerFragment. Each injectMembers call runs the
 * BaseFragment injector first, then asks each provider for an instance and stores the
 * NavigationBarPresenter in presenter and the EventTracker in statTracker. Whether those instances
 * are shared or new depends on how the providers are scoped.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.NavigationBarPresenter;
import com.teltevan.gundem.tools.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationDrawerFragmentMembersInjector implements MembersInjector<NavigationDrawerFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<NavigationBarPresenter> presenterProvider;
  private final Provider<EventTracker> helperProvider;

  public NavigationDrawerFragmentMembersInjector(
      MembersInjector<BaseFragment> baseInjector,
      Provider<NavigationBarPresenter> presenterProvider,
      Provider<EventTracker> helperProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails later, when
    // get() is called on it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    // A null target fails at once, before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.statTracker = helperProvider.get();
  }

  public static MembersInjector<NavigationDrawerFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<NavigationBarPresenter> presenterProvider,
      Provider<EventTracker> helperProvider) {
    return new NavigationDrawerFragmentMembersInjector(baseInjector, presenterProvider, helperProvider);
  }
}
