/*
 * Dagger factory that builds NewsPresenter2 in two steps: constructor injection of the
 * ItemRequest, then field injection through the MembersInjector. Each get call returns a new
 * presenter.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.ItemRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter2> {
  private final MembersInjector<NewsPresenter2> membersInjector;

  private final Provider<ItemRequest> newsRepositoryProvider;

  public NewsPresenter_Factory(
      MembersInjector<NewsPresenter2> membersInjector,
      Provider<ItemRequest> newsRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert newsRepositoryProvider != null;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsPresenter2 get() {
    NewsPresenter2 instance = new NewsPresenter2(newsRepositoryProvider.get());
    // Injection must follow construction because it writes the fields of an existing instance; the
    // presenter comes back populated except for its view.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewsPresenter2> create(
      MembersInjector<NewsPresenter2> membersInjector,
      Provider<ItemRequest> newsRepositoryProvider) {
    return new NewsPresenter_Factory(membersInjector, newsRepositoryProvider);
  }
}
