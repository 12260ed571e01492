/*
 * Supplies PostLiveCommentRequest objects by pulling a repository, a task executor and a scheduler
 * provider from its providers and passing them, in that order, to the constructor. The members
 * injector then completes the object before it is returned. The raw get returns Object, while
 * createInstance gives the typed result, and the static create method is the way to assemble the
 * factory.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PostLiveCommentRequest on every get(); nothing is cached, so page and category are never
 * shared between callers.
 */
public final class PostLiveCommentRequestFactory implements Factory {
	private final MembersInjector<PostLiveCommentRequest> provider;
	private final Provider<DataRepository> apiClientProvider;
	private final Provider<TaskExecutor> executorProvider;
	private final Provider<SchedulerProvider> handlerProvider;

	@Override
	public Object get() {
		return createInstance();
	}

	public PostLiveCommentRequestFactory(MembersInjector<PostLiveCommentRequest> provider,
			Provider<DataRepository> apiClientProvider,
			Provider<TaskExecutor> executorProvider,
			Provider<SchedulerProvider> handlerProvider) {
		// Java asserts: with assertions disabled, a null provider is accepted here and fails only
		// when createInstance uses it.
		assert provider != null;
		this.provider = provider;
		assert apiClientProvider != null;
		this.apiClientProvider = apiClientProvider;
		assert executorProvider != null;
		this.executorProvider = executorProvider;
		assert handlerProvider != null;
		this.handlerProvider = handlerProvider;
	}

	public PostLiveCommentRequest createInstance() {
		// Each provider is asked again on every call; whether its value is shared between calls
		// depends on how that provider is bound.
		PostLiveCommentRequest instance = new PostLiveCommentRequest(apiClientProvider.get(), executorProvider.get(),
				handlerProvider.get());
		// Injection runs after the constructor, so it sees the repository, executor and scheduler
		// already set.
		provider.injectMembers(instance);
		return instance;
	}

	public static Factory<PostLiveCommentRequest> create(
			MembersInjector<PostLiveCommentRequest> provider,
			Provider<DataRepository> apiClientProvider,
			Provider<TaskExecutor> executorProvider,
			Provider<SchedulerProvider> handlerProvider) {
		return new PostLiveCommentRequestFactory(provider, apiClientProvider, executorProvider,
				handlerProvider);
	}
}
