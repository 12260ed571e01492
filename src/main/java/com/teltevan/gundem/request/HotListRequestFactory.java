/*
 * Dagger factory for HotListRequest. get() asks the three providers for a repository, a task
 * executor and a scheduler, constructs the request with them in that argument order, then hands it
 * to the members injector before returning it.
 */
package com.teltevan.gundem.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import javax.inject.Provider;

public final class HotListRequestFactory implements Factory<HotListRequest> {
  private final MembersInjector<HotListRequest> injector;
  private final Provider<DataRepository> apiProvider;
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<SchedulerProvider> listenerProvider;
  
  public HotListRequestFactory(
      MembersInjector<HotListRequest> injector,
      Provider<DataRepository> apiProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider) {  
    // Null checks apply only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException in get().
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
  public HotListRequest get() {
    HotListRequest instance = new HotListRequest(apiProvider.get(), executorProvider.get(), listenerProvider.get());
    // Injection runs after the constructor, so members set by the injector cannot be relied on
    // inside the constructor itself.
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<HotListRequest> create(
      MembersInjector<HotListRequest> injector,
      Provider<DataRepository> apiProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider) {    return new HotListRequestFactory(injector, apiProvider, executorProvider, listenerProvider);
  }
}
