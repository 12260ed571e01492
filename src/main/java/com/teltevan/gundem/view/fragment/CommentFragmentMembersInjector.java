/*
 * Fills a CommentFragment's injected fields: the stored BaseFragment injector runs first, then
 * tracker and presenter are read from their providers on every injectMembers call; create is a
 * static factory that just calls the constructor.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.CommentListPresenter;
import com.teltevan.gundem.tools.EventTracker;

public final class CommentFragmentMembersInjector implements dagger.MembersInjector<CommentFragment> {
  private final dagger.MembersInjector<BaseFragment> parentInjector;
  private final javax.inject.Provider<EventTracker> toolsProvider;
  private final javax.inject.Provider<CommentListPresenter> presenterProvider;

  public CommentFragmentMembersInjector(dagger.MembersInjector<BaseFragment> parentInjector,
      javax.inject.Provider<EventTracker> toolsProvider,
      javax.inject.Provider<CommentListPresenter> presenterProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // A null target is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // Here tracker is set before presenter, the reverse of the collection injector; nothing shown
    // depends on that order.
    instance.tracker = toolsProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<CommentFragment> create(dagger.MembersInjector<BaseFragment> parentInjector,
      javax.inject.Provider<EventTracker> toolsProvider,
      javax.inject.Provider<CommentListPresenter> presenterProvider) {
    return new CommentFragmentMembersInjector(parentInjector, toolsProvider, presenterProvider);
  }
}
