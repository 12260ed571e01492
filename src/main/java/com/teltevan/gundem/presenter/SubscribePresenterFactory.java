/*
 * Dagger Factory that builds a new SubscribePresenter on each get call, taking one paged-list
 * request and one removal use case from its two providers. The static create method wraps the
 * constructor. The null checks use assert, which runs only when assertions are enabled, so
 * otherwise a null provider surfaces as a NullPointerException in get.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.RemoveSubscriptionsUseCase;
import com.teltevan.gundem.request.TimedCountPageRequest;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscribePresenterFactory
implements Factory<SubscribePresenter> {
  private final Provider<TimedCountPageRequest> subscribeRepositoryProvider;

  private final Provider<RemoveSubscriptionsUseCase> sourceRepositoryProvider;

  public SubscribePresenterFactory(
      Provider<TimedCountPageRequest> subscribeRepositoryProvider, 
      Provider<RemoveSubscriptionsUseCase> sourceRepositoryProvider) {
    assert subscribeRepositoryProvider != null;
    this.subscribeRepositoryProvider = subscribeRepositoryProvider;
    assert sourceRepositoryProvider != null;
    this.sourceRepositoryProvider = sourceRepositoryProvider;
  }

  @Override
  public SubscribePresenter get() {
    return new SubscribePresenter(subscribeRepositoryProvider.get(), sourceRepositoryProvider.get());  
  }

  public static Factory<SubscribePresenter> create(
      Provider<TimedCountPageRequest> subscribeRepositoryProvider, 
      Provider<RemoveSubscriptionsUseCase> sourceRepositoryProvider) {    
    return new SubscribePresenterFactory(subscribeRepositoryProvider, sourceRepositoryProvider);
  }
}
