/*
 * Injects a FeedFragment in a fixed order: the BaseFragment injector runs first so inherited
 * fields are in place, then feedPresenter and statsTracker are each taken from their providers.
 * Each injectMembers call asks the providers again, so whether fragments share instances depends
 * on what those providers return.
 */
package com.teltevan.gundem.view.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.teltevan.gundem.presenter.NewsListPresenter;
import com.teltevan.gundem.tools.EventTracker;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final MembersInjector<BaseFragment> superMembersInjector;
  private final Provider<NewsListPresenter> presenterProvider;
  private final Provider<EventTracker> helperProvider;

  public FeedFragment_MembersInjector(
      MembersInjector<BaseFragment> superMembersInjector,
      Provider<NewsListPresenter> presenterProvider,
      Provider<EventTracker> helperProvider) {
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // A null target fails here with a clear message rather than at the first field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    instance.feedPresenter = presenterProvider.get();
    instance.statsTracker = helperProvider.get();
  }

  public static MembersInjector<FeedFragment> create(
      MembersInjector<BaseFragment> superMembersInjector,
      Provider<NewsListPresenter> presenterProvider,
      Provider<EventTracker> helperProvider) {
    return new FeedFragment_MembersInjector(superMembersInjector, presenterProvider, helperProvider);
  }
}
