/*
 * Dagger factory for TimedCountPageRequest. get() draws a task executor, a scheduler and a
 * repository from the providers, builds the request with them in that order, and passes it through
 * the members injector. id and count stay at 0 until the caller calls set.
 */
package com.teltevan.gundem.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import javax.inject.Provider;

public final class TimedCountPageRequestFactory implements Factory<TimedCountPageRequest> {
  private final MembersInjector<TimedCountPageRequest> injector;
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<SchedulerProvider> listenerProvider;
  private final Provider<DataRepository> apiProvider;
  
  public TimedCountPageRequestFactory(
      MembersInjector<TimedCountPageRequest> injector,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider,
      Provider<DataRepository> apiProvider) {  
    // These lines guard only when assertions are enabled. Otherwise they let a null provider
    // through, and get() then throws a NullPointerException.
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
  public TimedCountPageRequest get() {
    TimedCountPageRequest instance = new TimedCountPageRequest(executorProvider.get(), listenerProvider.get(), apiProvider.get());
    // Needs the already-built instance, so it cannot run before the constructor call above.
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<TimedCountPageRequest> create(
      MembersInjector<TimedCountPageRequest> injector,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider,
      Provider<DataRepository> apiProvider) {    return new TimedCountPageRequestFactory(injector, executorProvider, listenerProvider, apiProvider);
  }
}
