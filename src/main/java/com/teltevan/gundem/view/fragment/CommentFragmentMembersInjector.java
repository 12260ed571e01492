package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.CommentPresenter3;
import com.teltevan.gundem.tools.EventTracker;

/**
 * Sets tracker, then presenter, on a CommentFragment, after the parent injector has handled the
 * BaseFragment part.
 */
public final class CommentFragmentMembersInjector implements b.a_2<CommentFragment> {
  private final b.a_2<BaseFragment> parentInjector;
  private final c.a.a_2<EventTracker> toolsProvider;
  private final c.a.a_2<CommentPresenter3> presenterProvider;

  public CommentFragmentMembersInjector(b.a_2<BaseFragment> parentInjector,
      c.a.a_2<EventTracker> toolsProvider,
      c.a.a_2<CommentPresenter3> presenterProvider) {
    // Asserts run only when assertions are enabled, so a null provider may be stored and fail at
    // injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void a(CommentFragment instance) {
    // Null is rejected before the parent injector or any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.a(instance);
    instance.tracker = toolsProvider.c();
    instance.presenter = presenterProvider.c();
  }

  public static b.a_2<CommentFragment> create(b.a_2<BaseFragment> parentInjector,
      c.a.a_2<EventTracker> toolsProvider,
      c.a.a_2<CommentPresenter3> presenterProvider) {
    return new CommentFragmentMembersInjector(parentInjector, toolsProvider, presenterProvider);
  }
}
