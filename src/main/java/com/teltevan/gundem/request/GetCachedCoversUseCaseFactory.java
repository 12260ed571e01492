/*
 * Supplies GetCachedCoversUseCase to Dagger: get pulls the repository, executor and scheduler from
 * their providers, passes them to the constructor, then hands the new object to the members
 * injector before returning it. The static create builds the factory from the same four providers
 * in the same order.
 */
package com.teltevan.gundem.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import javax.inject.Provider;

/**
 * Dagger factory for GetCachedCoversUseCase. Every get() call builds a new instance; nothing is cached here.
 */
public final class GetCachedCoversUseCaseFactory implements Factory<GetCachedCoversUseCase> {
  private final MembersInjector<GetCachedCoversUseCase> injector;
  private final Provider<DataRepository> apiProvider;
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<SchedulerProvider> listenerProvider;

  public GetCachedCoversUseCaseFactory(
      MembersInjector<GetCachedCoversUseCase> injector,
      Provider<DataRepository> apiProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider) {
    // These asserts are checked only with JVM assertions enabled; otherwise null is stored and the
    // first get throws NullPointerException.
    assert injector != null;
    this.injector = injector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public GetCachedCoversUseCase get() {
    // Each provider is queried anew on every get call, so any sharing of the repository or
    // executor is decided by the providers, not here.
    GetCachedCoversUseCase instance = new GetCachedCoversUseCase(apiProvider.get(), executorProvider.get(), listenerProvider.get());
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetCachedCoversUseCase> create(
      MembersInjector<GetCachedCoversUseCase> injector,
      Provider<DataRepository> apiProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider) {
    return new GetCachedCoversUseCaseFactory(injector, apiProvider, executorProvider, listenerProvider);
  }
}
