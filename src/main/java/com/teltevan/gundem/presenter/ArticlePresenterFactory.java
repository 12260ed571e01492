/*
 * Builds an ArticlePresenter from a PreviousNewsRequest taken from its provider; get and the
 * static create both end in createPresenter.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.PreviousNewsRequest;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticlePresenterFactory implements Factory<ArticlePresenter> {
  private final Provider<PreviousNewsRequest> useCaseProvider;

  @Override
  public ArticlePresenter get() {
    return createPresenter();
  }

  public ArticlePresenterFactory(Provider<PreviousNewsRequest> useCaseProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider fails later
    // when createPresenter calls get on it.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public ArticlePresenter createPresenter() {
    // The provider is queried on every call, so each presenter gets whatever instance the provider
    // returns at that time.
    return new ArticlePresenter(useCaseProvider.get());
  }

  public static Factory<ArticlePresenter> create(Provider<PreviousNewsRequest> useCaseProvider) {
    return new ArticlePresenterFactory(useCaseProvider);
  }
}
