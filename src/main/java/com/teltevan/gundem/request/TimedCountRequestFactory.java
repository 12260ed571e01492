/*
 * Supplies TimedCountRequest objects to Dagger. get() asks the providers for a task executor, a
 * scheduler and a repository, constructs the request in that order, then runs the members
 * injector. create just wraps the four arguments in a new factory.
 */
package com.teltevan.gundem.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import javax.inject.Provider;

public final class TimedCountRequestFactory implements Factory<TimedCountRequest> {
  private final MembersInjector<TimedCountRequest> injector;
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<SchedulerProvider> listenerProvider;
  private final Provider<DataRepository> apiProvider;
  
  public TimedCountRequestFactory(
      MembersInjector<TimedCountRequest> injector,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider,
      Provider<DataRepository> apiProvider) {  
    // Enforced only when assertions are enabled. Otherwise a null provider is kept and breaks the
    // first get() with a NullPointerException.
    assert injector != null;
    this.injector = injector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public TimedCountRequest get() {
    // Provider results are fetched on each get(), so successive requests may or may not share
    // dependencies, depending on how those providers are bound.
    TimedCountRequest instance = new TimedCountRequest(executorProvider.get(), listenerProvider.get(), apiProvider.get());
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<TimedCountRequest> create(
      MembersInjector<TimedCountRequest> injector,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider,
      Provider<DataRepository> apiProvider) {    return new TimedCountRequestFactory(injector, executorProvider, listenerProvider, apiProvider);
  }
}
