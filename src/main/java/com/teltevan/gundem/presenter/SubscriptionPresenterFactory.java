/*
 * Builds SubscriptionPresenter instances from a BatchGetRequest provider and a
 * RemoveSubscriptionsUseCase provider. get, createPresenter and the static create all lead to the
 * constructor call with fresh provider results.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.BatchGetRequest;
import com.teltevan.gundem.request.RemoveSubscriptionsUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionPresenterFactory implements Factory<SubscriptionPresenter> {
  private final Provider<BatchGetRequest> subscriptionListUseCaseProvider;
  private final Provider<RemoveSubscriptionsUseCase> subscriptionQueryUseCaseProvider;

  @Override
  public SubscriptionPresenter get() {
    return createPresenter();
  }

  public SubscriptionPresenterFactory(
      Provider<BatchGetRequest> subscriptionListUseCaseProvider,
      Provider<RemoveSubscriptionsUseCase> subscriptionQueryUseCaseProvider) {
    // The asserts are checked only with assertions enabled, so nulls are otherwise accepted here
    // and fail later in createPresenter.
    assert subscriptionListUseCaseProvider != null;
    this.subscriptionListUseCaseProvider = subscriptionListUseCaseProvider;
    assert subscriptionQueryUseCaseProvider != null;
    this.subscriptionQueryUseCaseProvider = subscriptionQueryUseCaseProvider;
  }

  public SubscriptionPresenter createPresenter() {
    // The BatchGetRequest feeds the list use case and the RemoveSubscriptionsUseCase feeds the
    // query use case, in the order the constructor expects.
    return new SubscriptionPresenter(
        subscriptionListUseCaseProvider.get(), subscriptionQueryUseCaseProvider.get());
  }

  public static Factory<SubscriptionPresenter> create(
      Provider<BatchGetRequest> subscriptionListUseCaseProvider,
      Provider<RemoveSubscriptionsUseCase> subscriptionQueryUseCaseProvider) {
    return new SubscriptionPresenterFactory(
        subscriptionListUseCaseProvider, subscriptionQueryUseCaseProvider);
  }
}
