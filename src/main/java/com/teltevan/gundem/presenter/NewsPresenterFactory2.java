/*
 * Produces NewsListPresenter objects by constructing one with a Context from its provider and then
 * running the MembersInjector to set its request fields.
 */
package com.teltevan.gundem.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsPresenterFactory2 implements Factory<NewsListPresenter> {
  private final MembersInjector<NewsListPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  @Override
  public NewsListPresenter get() {
    return createPresenter();
  }

  public NewsPresenterFactory2(
      MembersInjector<NewsListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // Asserts only run with assertions enabled, so by default null providers are not rejected
    // here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public NewsListPresenter createPresenter() {
    NewsListPresenter instance = new NewsListPresenter(contextProvider.get());
    // Field injection follows construction, so the fields the injector sets are still unset while
    // the NewsListPresenter constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewsListPresenter> create(
      MembersInjector<NewsListPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new NewsPresenterFactory2(membersInjector, contextProvider);
  }
}
