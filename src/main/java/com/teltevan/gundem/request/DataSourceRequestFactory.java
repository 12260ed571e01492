/*
 * Creates DataSourceRequest objects for Dagger. get() reads the task executor, scheduler provider
 * and config repository providers, passes them to the constructor in that order, and lets the
 * members injector fill the new instance before returning it. create is a static form of the
 * constructor with the same argument order.
 */
package com.teltevan.gundem.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.datamodel.actions.ConfigRepository;
import javax.inject.Provider;

/**
 * Dagger factory for DataSourceRequest. Every get() call builds a new instance; nothing is cached
 * here.
 */
public final class DataSourceRequestFactory implements Factory<DataSourceRequest> {
  private final MembersInjector<DataSourceRequest> injector;
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<SchedulerProvider> listenerProvider;
  private final Provider<ConfigRepository> configProvider;

  public DataSourceRequestFactory(
      MembersInjector<DataSourceRequest> injector,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider,
      Provider<ConfigRepository> configProvider) {
    // The asserts run only with assertions enabled. Otherwise a null provider is stored and fails
    // later, in get().
    assert injector != null;
    this.injector = injector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public DataSourceRequest get() {
    // The argument order must match DataSourceRequest's constructor, where the config repository
    // comes last.
    DataSourceRequest instance = new DataSourceRequest(executorProvider.get(), listenerProvider.get(), configProvider.get());
    // Injection runs after construction, so the constructor cannot see injected members.
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataSourceRequest> create(
      MembersInjector<DataSourceRequest> injector,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider,
      Provider<ConfigRepository> configProvider) {
    return new DataSourceRequestFactory(injector, executorProvider, listenerProvider, configProvider);
  }
}
