/*
 * Creates MediaHomePresenter objects by pulling one ListPageRequest and one AccountIdRequest from
 * their providers; get and the static create both end in createPresenter.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.AccountIdRequest;
import com.teltevan.gundem.request.ListPageRequest;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaHomePresenterFactory implements Factory<MediaHomePresenter> {
  private final Provider<ListPageRequest> mediaUseCaseProvider;
  private final Provider<AccountIdRequest> sourceUseCaseProvider;

  @Override
  public MediaHomePresenter get() {
    return createPresenter();
  }

  public MediaHomePresenterFactory(
      Provider<ListPageRequest> mediaUseCaseProvider,
      Provider<AccountIdRequest> sourceUseCaseProvider) {
    // These asserts fire only with assertions enabled; without them a null provider surfaces as a
    // NullPointerException in createPresenter.
    assert mediaUseCaseProvider != null;
    this.mediaUseCaseProvider = mediaUseCaseProvider;
    assert sourceUseCaseProvider != null;
    this.sourceUseCaseProvider = sourceUseCaseProvider;
  }

  public MediaHomePresenter createPresenter() {
    // Both providers are read on each creation, media request first and source request second,
    // matching the constructor's parameter order.
    return new MediaHomePresenter(mediaUseCaseProvider.get(), sourceUseCaseProvider.get());
  }

  public static Factory<MediaHomePresenter> create(
      Provider<ListPageRequest> mediaUseCaseProvider,
      Provider<AccountIdRequest> sourceUseCaseProvider) {
    return new MediaHomePresenterFactory(mediaUseCaseProvider, sourceUseCaseProvider);
  }
}
