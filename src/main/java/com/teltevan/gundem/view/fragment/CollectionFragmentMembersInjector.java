/*
 * Dagger members injector for CollectionFragment: create and the constructor only store the
 * BaseFragment injector and the two providers, and each injectMembers call fills the fragment's
 * presenter and tracker fields from those providers after the base injector has run.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.NewsPresenter2;
import com.teltevan.gundem.tools.EventTracker;

public final class CollectionFragmentMembersInjector
    implements dagger.MembersInjector<CollectionFragment> {
  private final dagger.MembersInjector<BaseFragment> parentInjector;
  private final javax.inject.Provider<NewsPresenter2> presenterProvider;
  private final javax.inject.Provider<EventTracker> toolsProvider;

  public CollectionFragmentMembersInjector(dagger.MembersInjector<BaseFragment> parentInjector,
      javax.inject.Provider<NewsPresenter2> presenterProvider,
      javax.inject.Provider<EventTracker> toolsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored here and fails later inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own, following the class hierarchy.
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.tracker = toolsProvider.get();
  }

  public static dagger.MembersInjector<CollectionFragment> create(
      dagger.MembersInjector<BaseFragment> parentInjector,
      javax.inject.Provider<NewsPresenter2> presenterProvider,
      javax.inject.Provider<EventTracker> toolsProvider) {
    return new CollectionFragmentMembersInjector(parentInjector, presenterProvider, toolsProvider);
  }
}
