/*
 * Builds ChannelPresenter instances in two steps: construct one with a GetChannelListUseCase from
 * its provider, then hand the new object to a MembersInjector to fill its injected fields. get,
 * createPresenter and the static create all lead to this path.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.GetChannelListUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentPresenterFactory implements Factory<ChannelPresenter> {
  private final MembersInjector<ChannelPresenter> membersInjector;
  private final Provider<GetChannelListUseCase> contentRepositoryProvider;

  @Override
  public ChannelPresenter get() {
    return createPresenter();
  }

  public ContentPresenterFactory(
      MembersInjector<ChannelPresenter> membersInjector,
      Provider<GetChannelListUseCase> contentRepositoryProvider) {
    // Both asserts are checked only when assertions are enabled; otherwise a null argument is
    // stored and fails in createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contentRepositoryProvider != null;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  public ChannelPresenter createPresenter() {
    ChannelPresenter instance = new ChannelPresenter(contentRepositoryProvider.get());
    // Injection runs after construction, so the ChannelPresenter constructor cannot rely on fields
    // the injector sets.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChannelPresenter> create(
      MembersInjector<ChannelPresenter> membersInjector,
      Provider<GetChannelListUseCase> contentRepositoryProvider) {
    return new ContentPresenterFactory(membersInjector, contentRepositoryProvider);
  }
}
