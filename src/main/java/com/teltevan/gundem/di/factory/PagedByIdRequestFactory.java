/*
 * Supplies PagedByIdRequest objects by delegating to TimeModule.newPagedByIdRequest with the
 * DataRepository, TaskExecutor and SchedulerProvider its providers return. The module and
 * providers are fixed at construction, so every call is served by the same module with values read
 * from the providers at that moment.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.request.PagedByIdRequest;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PagedByIdRequestFactory implements Factory<PagedByIdRequest> {
  private final TimeModule repositoryModule;

  private final Provider<DataRepository> userSessionProvider;

  private final Provider<TaskExecutor> dataSourceProvider;

  private final Provider<SchedulerProvider> localStoreProvider;

  public PagedByIdRequestFactory(
      TimeModule repositoryModule,
      Provider<DataRepository> userSessionProvider,
      Provider<TaskExecutor> dataSourceProvider,
      Provider<SchedulerProvider> localStoreProvider) {
    // These checks fire only when assertions are enabled; with them disabled a null is stored and
    // fails on the first get().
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
  public PagedByIdRequest get() {
    PagedByIdRequest provided =
        repositoryModule.newPagedByIdRequest(
            userSessionProvider.get(), dataSourceProvider.get(), localStoreProvider.get());
    // Turns a null from the module into an immediate NullPointerException rather than an injected
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory mirroring the constructor's arguments.
   */
  public static Factory<PagedByIdRequest> create(
      TimeModule repositoryModule,
      Provider<DataRepository> userSessionProvider,
      Provider<TaskExecutor> dataSourceProvider,
      Provider<SchedulerProvider> localStoreProvider) {
    return new PagedByIdRequestFactory(
        repositoryModule, userSessionProvider, dataSourceProvider, localStoreProvider);
  }
}
