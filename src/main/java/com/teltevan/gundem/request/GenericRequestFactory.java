/*
 * Produces ListAllRequest objects. createInstance asks the repository, executor and scheduler
 * providers for one value each, constructs the request with them, then runs the members injector
 * on it. get simply delegates to createInstance, so every call yields a new object. The static
 * create method is the way to build the factory from its four collaborators.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GenericRequestFactory implements Factory {
	private final MembersInjector<ListAllRequest> provider;
	private final Provider<DataRepository> apiClientProvider;
	private final Provider<TaskExecutor> executorProvider;
	private final Provider<SchedulerProvider> handlerProvider;

	@Override
	public Object get() {
		return createInstance();
	}

	public GenericRequestFactory(MembersInjector<ListAllRequest> provider,
			Provider<DataRepository> apiClientProvider,
			Provider<TaskExecutor> executorProvider,
			Provider<SchedulerProvider> handlerProvider) {
		// With assertions disabled none of these null checks run, and a null would surface only
		// when createInstance calls it.
		assert provider != null;
		this.provider = provider;
		assert apiClientProvider != null;
		this.apiClientProvider = apiClientProvider;
		assert executorProvider != null;
		this.executorProvider = executorProvider;
		assert handlerProvider != null;
		this.handlerProvider = handlerProvider;
	}

	public ListAllRequest createInstance() {
		ListAllRequest instance = new ListAllRequest(apiClientProvider.get(), executorProvider.get(),
				handlerProvider.get());
		// Members injection comes last, after the constructor has received its three arguments.
		provider.injectMembers(instance);
		return instance;
	}

	public static Factory<ListAllRequest> create(
			MembersInjector<ListAllRequest> provider,
			Provider<DataRepository> apiClientProvider,
			Provider<TaskExecutor> executorProvider,
			Provider<SchedulerProvider> handlerProvider) {
		return new GenericRequestFactory(provider, apiClientProvider, executorProvider,
				handlerProvider);
	}
}
