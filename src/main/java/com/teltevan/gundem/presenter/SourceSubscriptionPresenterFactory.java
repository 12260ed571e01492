/*
 * Creates SourceSubscriptionPresenter instances from two providers, a ValueRequest for the query
 * and a SubSourceRequest for the save. get delegates to createPresenter, and the static create is
 * a shorthand for the constructor.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.SubSourceRequest;
import com.teltevan.gundem.request.ValueRequest;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SourceSubscriptionPresenterFactory implements Factory<SourceSubscriptionPresenter> {
  private final Provider<ValueRequest> sourceSubscriptionRepositoryProvider;
  private final Provider<SubSourceRequest> subSourceRepositoryProvider;

  @Override
  public SourceSubscriptionPresenter get() {
    return createPresenter();
  }

  public SourceSubscriptionPresenterFactory(
      Provider<ValueRequest> sourceSubscriptionRepositoryProvider,
      Provider<SubSourceRequest> subSourceRepositoryProvider) {
    // Asserts run only when enabled; otherwise a null provider is stored and fails when
    // createPresenter calls get on it.
    assert sourceSubscriptionRepositoryProvider != null;
    this.sourceSubscriptionRepositoryProvider = sourceSubscriptionRepositoryProvider;
    assert subSourceRepositoryProvider != null;
    this.subSourceRepositoryProvider = subSourceRepositoryProvider;
  }

  public SourceSubscriptionPresenter createPresenter() {
    // Both providers are read on every creation, the query request first and then the save
    // request, matching the constructor's parameter order.
    return new SourceSubscriptionPresenter(
        sourceSubscriptionRepositoryProvider.get(), subSourceRepositoryProvider.get());
  }

  public static Factory<SourceSubscriptionPresenter> create(
      Provider<ValueRequest> sourceSubscriptionRepositoryProvider,
      Provider<SubSourceRequest> subSourceRepositoryProvider) {
    return new SourceSubscriptionPresenterFactory(
        sourceSubscriptionRepositoryProvider, subSourceRepositoryProvider);
  }
}
