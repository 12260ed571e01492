/*
 * Dagger injector that equips a SubscribeSourcesFragment with a SubscribePresenter and an
 * EventTracker; construction only checks and stores the base injector and the two providers, and
 * the actual injection happens in injectMembers.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.SubscribePresenter;
import com.teltevan.gundem.tools.EventTracker;

public final class SubscribeSourcesFragmentMembersInjector
    implements dagger.MembersInjector<SubscribeSourcesFragment> {
  private final dagger.MembersInjector<BaseFragment> parentInjector;
  private final javax.inject.Provider<SubscribePresenter> presenterProvider;
  private final javax.inject.Provider<com.teltevan.gundem.tools.EventTracker> toolsProvider;

  public SubscribeSourcesFragmentMembersInjector(dagger.MembersInjector<BaseFragment> parentInjector,
      javax.inject.Provider<SubscribePresenter> presenterProvider,
      javax.inject.Provider<EventTracker> toolsProvider) {
    // These null checks use Java assert, which is skipped unless assertions are enabled at
    // runtime, so in a normal run a null provider is accepted here.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  @Override
  public void injectMembers(SubscribeSourcesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment injector runs on the same instance first; then presenter and tracker each
    // take one get() from their provider per injection.
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.tracker = toolsProvider.get();
  }

  public static dagger.MembersInjector<SubscribeSourcesFragment> create(
      dagger.MembersInjector<BaseFragment> parentInjector,
      javax.inject.Provider<SubscribePresenter> presenterProvider,
      javax.inject.Provider<EventTracker> toolsProvider) {
    return new SubscribeSourcesFragmentMembersInjector(
        parentInjector, presenterProvider, toolsProvider);
  }
}
