/*
 * Gives Dagger LatestVersionRequest objects: get takes the repository, executor and scheduler from
 * their providers, constructs the request and passes it through the members injector before
 * returning it. The static create builds the factory from the same four providers in the same
 * order.
 */
package com.teltevan.gundem.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import javax.inject.Provider;

/**
 * Dagger factory for LatestVersionRequest. Every get() call builds a new instance; nothing is cached here.
 */
public final class LatestVersionRequestFactory implements Factory<LatestVersionRequest> {
  private final MembersInjector<LatestVersionRequest> injector;
  private final Provider<DataRepository> apiProvider;
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<SchedulerProvider> listenerProvider;

  public LatestVersionRequestFactory(
      MembersInjector<LatestVersionRequest> injector,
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
  public LatestVersionRequest get() {
    // Providers are read on every call, in the constructor's order: repository, executor,
    // scheduler.
    LatestVersionRequest instance = new LatestVersionRequest(apiProvider.get(), executorProvider.get(), listenerProvider.get());
    // Injection follows construction, so any injected fields are unset while the constructor runs.
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<LatestVersionRequest> create(
      MembersInjector<LatestVersionRequest> injector,
      Provider<DataRepository> apiProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider) {
    return new LatestVersionRequestFactory(injector, apiProvider, executorProvider, listenerProvider);
  }
}
