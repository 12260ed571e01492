/*
 * Builds StringIntRequest objects for Dagger. The provider fields are typed to match
 * StringIntRequest's constructor order: apiClientProvider supplies the TaskExecutor,
 * executorProvider the SchedulerProvider, and handlerProvider the DataRepository. createInstance
 * calls them in that order and then runs the members injector, and nothing is cached.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StringIntRequestFactory implements Factory {
	private final MembersInjector<StringIntRequest> provider;
	private final Provider<TaskExecutor> apiClientProvider;
	private final Provider<SchedulerProvider> executorProvider;
	private final Provider<DataRepository> handlerProvider;

	@Override
	public Object get() {
		return createInstance();
	}

	public StringIntRequestFactory(MembersInjector<StringIntRequest> provider,
			Provider<TaskExecutor> apiClientProvider,
			Provider<SchedulerProvider> executorProvider,
			Provider<DataRepository> handlerProvider) {
		// These null checks are Java asserts, so they run only when assertions are enabled.
		assert provider != null;
		this.provider = provider;
		assert apiClientProvider != null;
		this.apiClientProvider = apiClientProvider;
		assert executorProvider != null;
		this.executorProvider = executorProvider;
		assert handlerProvider != null;
		this.handlerProvider = handlerProvider;
	}

	public StringIntRequest createInstance() {
		// The arguments line up by type with the constructor: executor, then scheduler provider,
		// then repository.
		StringIntRequest instance = new StringIntRequest(apiClientProvider.get(), executorProvider.get(),
				handlerProvider.get());
		// Injection runs after construction, on the finished object.
		provider.injectMembers(instance);
		return instance;
	}

	public static Factory<StringIntRequest> create(
			MembersInjector<StringIntRequest> provider,
			Provider<TaskExecutor> apiClientProvider,
			Provider<SchedulerProvider> executorProvider,
			Provider<DataRepository> handlerProvider) {
		return new StringIntRequestFactory(provider, apiClientProvider, executorProvider,
				handlerProvider);
	}
}
