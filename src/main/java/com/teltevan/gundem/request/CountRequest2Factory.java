package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CountRequest2 on every get(); nothing is cached, so callers never share one
 * instance's parameters.
 */
public final class CountRequest2Factory implements Factory {
	private final MembersInjector<CountRequest2> provider;
	private final Provider<DataRepository> apiClientProvider;
	private final Provider<TaskExecutor> executorProvider;
	private final Provider<SchedulerProvider> handlerProvider;

	@Override
	public Object get() {
		return createInstance();
	}

	public CountRequest2Factory(MembersInjector<CountRequest2> provider,
			Provider<DataRepository> apiClientProvider,
			Provider<TaskExecutor> executorProvider,
			Provider<SchedulerProvider> handlerProvider) {
		// These asserts run only when the JVM has assertions enabled; otherwise a null provider is
		// stored and fails later, inside get().
		assert provider != null;
		this.provider = provider;
		assert apiClientProvider != null;
		this.apiClientProvider = apiClientProvider;
		assert executorProvider != null;
		this.executorProvider = executorProvider;
		assert handlerProvider != null;
		this.handlerProvider = handlerProvider;
	}

	public CountRequest2 createInstance() {
		CountRequest2 instance = new CountRequest2(apiClientProvider.get(), executorProvider.get(),
				handlerProvider.get());
		// Members are injected after the constructor returns, so injected fields are still unset
		// while the constructor runs.
		provider.injectMembers(instance);
		return instance;
	}

	public static Factory<CountRequest2> create(
			MembersInjector<CountRequest2> provider,
			Provider<DataRepository> apiClientProvider,
			Provider<TaskExecutor> executorProvider,
			Provider<SchedulerProvider> handlerProvider) {
		return new CountRequest2Factory(provider, apiClientProvider, executorProvider,
				handlerProvider);
	}
}
