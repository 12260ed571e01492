/*
 * Sets the topicUseCase field of an existing TopicPresenter from a provider, with one get call per
 * injection.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.StringIntRequest;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TopicPresenterMembersInjector implements MembersInjector<TopicPresenter> {
  private final Provider<StringIntRequest> topicUseCaseProvider;

  public TopicPresenterMembersInjector(Provider<StringIntRequest> topicUseCaseProvider) {
    assert topicUseCaseProvider != null;
    this.topicUseCaseProvider = topicUseCaseProvider;
  }

  @Override
  public void injectMembers(TopicPresenter instance) {
    // A null target throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the same presenter again replaces its request with whatever the provider returns
    // next.
    instance.topicUseCase = topicUseCaseProvider.get();
  }

  public static MembersInjector<TopicPresenter> create(
      Provider<StringIntRequest> topicUseCaseProvider) {
    return new TopicPresenterMembersInjector(topicUseCaseProvider);
  }
}
