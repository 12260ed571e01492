/*
 * Hands Dagger PreviousNewsRequest objects. get() pulls a repository, a task executor and a
 * scheduler from the providers, passes them to the constructor in that order, then runs the
 * members injector on the result. create wraps the four dependencies in a new factory.
 */
package com.teltevan.gundem.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import javax.inject.Provider;

/**
 * Dagger factory for PreviousNewsRequest. Every get() call builds a new instance; nothing is cached
 * here.
 */
public final class PreviousNewsRequestFactory implements Factory<PreviousNewsRequest> {
  private final MembersInjector<PreviousNewsRequest> injector;
  private final Provider<DataRepository> apiProvider;
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<SchedulerProvider> listenerProvider;
  
  public PreviousNewsRequestFactory(
      MembersInjector<PreviousNewsRequest> injector,
      Provider<DataRepository> apiProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider) {  
    // Checked only when assertions are enabled. With them off, a null provider is stored and the
    // NullPointerException comes later, from get().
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
  public PreviousNewsRequest get() {
    PreviousNewsRequest instance = new PreviousNewsRequest(apiProvider.get(), executorProvider.get(), listenerProvider.get());
    // Done after construction and before return, so the caller only ever receives an instance the
    // injector has already processed.
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<PreviousNewsRequest> create(
      MembersInjector<PreviousNewsRequest> injector,
      Provider<DataRepository> apiProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider) {    return new PreviousNewsRequestFactory(injector, apiProvider, executorProvider, listenerProvider);
  }
}
