/*
 * Supplies TimestampedRequest objects by calling TimeModule.newTimestampedRequest with the
 * DataRepository, TaskExecutor and SchedulerProvider its providers yield. It keeps no instance
 * between calls: each get() reads all three providers and returns whatever the module builds,
 * after checking it is not null.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.request.TimestampedRequest;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimestampedRequestFactory implements Factory<TimestampedRequest> {
  private final TimeModule repositoryModule;

  private final Provider<DataRepository> userSessionProvider;

  private final Provider<TaskExecutor> dataSourceProvider;

  private final Provider<SchedulerProvider> localStoreProvider;

  public TimestampedRequestFactory(
      TimeModule repositoryModule,
      Provider<DataRepository> userSessionProvider,
      Provider<TaskExecutor> dataSourceProvider,
      Provider<SchedulerProvider> localStoreProvider) {
    // Effective only with assertions enabled; otherwise a null module or provider is saved and
    // throws from get().
    assert repositoryModule != null;
    this.repositoryModule = repositoryModule;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public TimestampedRequest get() {
    // Argument order repository, executor, scheduler matches the module method's parameters.
    TimestampedRequest provided =
        repositoryModule.newTimestampedRequest(
            userSessionProvider.get(), dataSourceProvider.get(), localStoreProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut creating the factory from the same four arguments.
   */
  public static Factory<TimestampedRequest> create(
      TimeModule repositoryModule,
      Provider<DataRepository> userSessionProvider,
      Provider<TaskExecutor> dataSourceProvider,
      Provider<SchedulerProvider> localStoreProvider) {
    return new TimestampedRequestFactory(
        repositoryModule, userSessionProvider, dataSourceProvider, localStoreProvider);
  }
}
