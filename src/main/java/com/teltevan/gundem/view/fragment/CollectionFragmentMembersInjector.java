package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.NewsPresenter2;
import com.teltevan.gundem.tools.EventTracker;

/**
 * Sets presenter and tracker on a CollectionFragment, after the parent injector has handled the
 * BaseFragment part.
 */
public final class CollectionFragmentMembersInjector
    implements b.a_2<CollectionFragment> {
  private final b.a_2<BaseFragment> parentInjector;
  private final c.a.a_2<NewsPresenter2> presenterProvider;
  private final c.a.a_2<EventTracker> toolsProvider;

  public CollectionFragmentMembersInjector(b.a_2<BaseFragment> parentInjector,
      c.a.a_2<NewsPresenter2> presenterProvider,
      c.a.a_2<EventTracker> toolsProvider) {
    // Asserts run only when assertions are enabled, so a null provider may be stored and fail at
    // injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  @Override
  public void a(CollectionFragment instance) {
    // Null is rejected before the parent injector or any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.a(instance);
    instance.presenter = presenterProvider.c();
    instance.tracker = toolsProvider.c();
  }

  public static b.a_2<CollectionFragment> create(
      b.a_2<BaseFragment> parentInjector,
      c.a.a_2<NewsPresenter2> presenterProvider,
      c.a.a_2<EventTracker> toolsProvider) {
    return new CollectionFragmentMembersInjector(parentInjector, presenterProvider, toolsProvider);
  }
}
