/*
 * Supplies StringIntRequest objects by passing a TaskExecutor, SchedulerProvider and
 * DataRepository from its providers to SearchModule.provideStringIntRequest. Unlike the sibling
 * factories here, its constructor, fields and module call all use executor, scheduler, repository
 * order, with the DataRepository last.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.request.StringIntRequest;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a StringIntRequest through SearchModule on each get(). Every call also fetches
 * fresh values from the three providers.
 */
public final class StringIntRequestFactory implements Factory<StringIntRequest> {
  /**
   * The SearchModule that builds each request; it is never replaced after construction.
   */
  private final SearchModule stringIntRequestModule;

  private final Provider<TaskExecutor> dataSourceProvider;

  private final Provider<SchedulerProvider> localStoreProvider;

  private final Provider<DataRepository> userSessionProvider;

  public StringIntRequestFactory(
      SearchModule stringIntRequestModule,
      Provider<TaskExecutor> dataSourceProvider,
      Provider<SchedulerProvider> localStoreProvider,
      Provider<DataRepository> userSessionProvider) {
    // Null checks here depend on assertions being enabled; with them off, a null is stored and
    // only fails when get() runs.
    assert stringIntRequestModule != null;
    this.stringIntRequestModule = stringIntRequestModule;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public StringIntRequest get() {
    // Argument order follows provideStringIntRequest's parameter list, which differs from the
    // other request modules; because the three types differ, a reordering would not compile.
    StringIntRequest provided =
        stringIntRequestModule.provideStringIntRequest(
            dataSourceProvider.get(), localStoreProvider.get(), userSessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<StringIntRequest> create(
      SearchModule stringIntRequestModule,
      Provider<TaskExecutor> dataSourceProvider,
      Provider<SchedulerProvider> localStoreProvider,
      Provider<DataRepository> userSessionProvider) {
    // Passes its arguments to the constructor in the same order.
    return new StringIntRequestFactory(stringIntRequestModule, dataSourceProvider, localStoreProvider, userSessionProvider);
  }
}
