/*
 * Supplies IdRequest objects by asking TimeModule.newIdRequest to build one from the
 * DataRepository, TaskExecutor and SchedulerProvider its three providers return. The module and
 * providers are captured once at construction; every get() reads each provider once and hands the
 * three values to the module in repository, executor, scheduler order.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.request.IdRequest;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IdRequestFactory implements Factory<IdRequest> {
  private final TimeModule repositoryModule;

  private final Provider<DataRepository> userSessionProvider;

  private final Provider<TaskExecutor> dataSourceProvider;

  private final Provider<SchedulerProvider> localStoreProvider;

  public IdRequestFactory(
      TimeModule repositoryModule,
      Provider<DataRepository> userSessionProvider,
      Provider<TaskExecutor> dataSourceProvider,
      Provider<SchedulerProvider> localStoreProvider) {
    // Active only when assertions are enabled; otherwise a null reference is kept and shows up as
    // a NullPointerException inside get().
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
  public IdRequest get() {
    IdRequest provided =
        repositoryModule.newIdRequest(
            userSessionProvider.get(), dataSourceProvider.get(), localStoreProvider.get());
    // A null from newIdRequest is rejected here, so callers always receive a value.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IdRequest> create(
      TimeModule repositoryModule,
      Provider<DataRepository> userSessionProvider,
      Provider<TaskExecutor> dataSourceProvider,
      Provider<SchedulerProvider> localStoreProvider) {
    return new IdRequestFactory(
        repositoryModule, userSessionProvider, dataSourceProvider, localStoreProvider);
  }
}
