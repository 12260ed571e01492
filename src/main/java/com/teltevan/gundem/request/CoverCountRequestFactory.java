/*
 * Supplies CoverCountRequest objects by taking a repository, a task executor and a scheduler
 * provider from its providers and passing them, in that order, to the CoverCountRequest
 * constructor. The members injector then runs on the finished object. The raw get returns Object,
 * while createInstance gives the typed result, and the static create method assembles the factory.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CoverCountRequest on every get(); nothing is cached, so callers never share one
 * instance's parameters.
 */
public final class CoverCountRequestFactory implements Factory {
	private final MembersInjector<CoverCountRequest> provider;
	private final Provider<DataRepository> apiClientProvider;
	private final Provider<TaskExecutor> executorProvider;
	private final Provider<SchedulerProvider> handlerProvider;

	@Override
	public Object get() {
		return createInstance();
	}

	public CoverCountRequestFactory(MembersInjector<CoverCountRequest> provider,
			Provider<DataRepository> apiClientProvider,
			Provider<TaskExecutor> executorProvider,
			Provider<SchedulerProvider> handlerProvider) {
		// The null checks are Java asserts and have effect only when assertions are enabled at run
		// time.
		assert provider != null;
		this.provider = provider;
		assert apiClientProvider != null;
		this.apiClientProvider = apiClientProvider;
		assert executorProvider != null;
		this.executorProvider = executorProvider;
		assert handlerProvider != null;
		this.handlerProvider = handlerProvider;
	}

	public CoverCountRequest createInstance() {
		// Each provider is asked again on every call; whether the same repository object comes
		// back depends on how that provider is bound.
		CoverCountRequest instance = new CoverCountRequest(apiClientProvider.get(), executorProvider.get(),
				handlerProvider.get());
		provider.injectMembers(instance);
		return instance;
	}

	public static Factory<CoverCountRequest> create(
			MembersInjector<CoverCountRequest> provider,
			Provider<DataRepository> apiClientProvider,
			Provider<TaskExecutor> executorProvider,
			Provider<SchedulerProvider> handlerProvider) {
		return new CoverCountRequestFactory(provider, apiClientProvider, executorProvider,
				handlerProvider);
	}
}
