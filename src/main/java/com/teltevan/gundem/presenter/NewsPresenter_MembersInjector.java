/*
 * Dagger MembersInjector for NewsPresenter2 that sets actionRepository, loginModel and settings
 * from three providers. newsRepository is not touched here because it arrives through the
 * constructor, and view is left to attachView. Each injectMembers call asks every provider again.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.view.model.LoginModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsPresenter_MembersInjector implements MembersInjector<NewsPresenter2> {
  private final Provider<UpdateRequest> actionRepositoryProvider;

  private final Provider<LoginModel> loginModelProvider;

  private final Provider<EventTracker> settingsProvider;

  public NewsPresenter_MembersInjector(
      Provider<UpdateRequest> actionRepositoryProvider,
      Provider<LoginModel> loginModelProvider,
      Provider<EventTracker> settingsProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider would
    // surface as a NullPointerException inside injectMembers.
    assert actionRepositoryProvider != null;
    this.actionRepositoryProvider = actionRepositoryProvider;
    assert loginModelProvider != null;
    this.loginModelProvider = loginModelProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(NewsPresenter2 instance) {
    // A null instance is rejected before any provider is called, so nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.actionRepository = actionRepositoryProvider.get();
    instance.loginModel = loginModelProvider.get();
    instance.settings = settingsProvider.get();
  }

  public static MembersInjector<NewsPresenter2> create(
      Provider<UpdateRequest> actionRepositoryProvider,
      Provider<LoginModel> loginModelProvider,
      Provider<EventTracker> settingsProvider) {
    return new NewsPresenter_MembersInjector(
        actionRepositoryProvider, loginModelProvider, settingsProvider);
  }
}
