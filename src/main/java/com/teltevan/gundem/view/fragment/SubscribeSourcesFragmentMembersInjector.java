package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.SubscribePresenter;
import com.teltevan.gundem.tools.EventTracker;

/**
 * Sets presenter and tracker on a SubscribeSourcesFragment, after the parent injector has handled
 * the BaseFragment part.
 */
public final class SubscribeSourcesFragmentMembersInjector
    implements b.a_2<SubscribeSourcesFragment> {
  private final b.a_2<BaseFragment> parentInjector;
  private final c.a.a_2<SubscribePresenter> presenterProvider;
  private final c.a.a_2<com.teltevan.gundem.tools.EventTracker> toolsProvider;

  public SubscribeSourcesFragmentMembersInjector(b.a_2<BaseFragment> parentInjector,
      c.a.a_2<SubscribePresenter> presenterProvider,
      c.a.a_2<EventTracker> toolsProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails at injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  @Override
  public void a(SubscribeSourcesFragment instance) {
    // Null is rejected before the parent injector or any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.a(instance);
    instance.presenter = presenterProvider.c();
    instance.tracker = toolsProvider.c();
  }

  public static b.a_2<SubscribeSourcesFragment> create(
      b.a_2<BaseFragment> parentInjector,
      c.a.a_2<SubscribePresenter> presenterProvider,
      c.a.a_2<EventTracker> toolsProvider) {
    return new SubscribeSourcesFragmentMembersInjector(
        parentInjector, presenterProvider, toolsProvider);
  }
}
