/*
 * Fills a DetailFragment's injected fields from providers in a fixed order. The BaseFragment
 * injector runs first so inherited fields are set, then presenter comes from the NewsPresenter
 * provider and statsTracker from the EventTracker provider. The static create method builds an
 * injector from the same three collaborators.
 */
package com.teltevan.gundem.view.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.teltevan.gundem.presenter.NewsPresenter;
import com.teltevan.gundem.tools.EventTracker;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final MembersInjector<BaseFragment> superMembersInjector;
  private final Provider<NewsPresenter> dataProvider;
  private final Provider<EventTracker> toolsProvider;

  public DetailFragment_MembersInjector(
      MembersInjector<BaseFragment> superMembersInjector,
      Provider<NewsPresenter> dataProvider,
      Provider<EventTracker> toolsProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument shows
    // up later as a NullPointerException inside injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    instance.presenter = dataProvider.get();
    instance.statsTracker = toolsProvider.get();
  }

  public static MembersInjector<DetailFragment> create(
      MembersInjector<BaseFragment> superMembersInjector,
      Provider<NewsPresenter> dataProvider,
      Provider<EventTracker> toolsProvider) {
      return new DetailFragment_MembersInjector(superMembersInjector, dataProvider, toolsProvider);
  }
}
