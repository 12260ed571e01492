package com.teltevan.gundem.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import javax.inject.Provider;

/**
 * Dagger factory for SearchRequest. Every get() call builds a new instance; nothing is cached
 * here.
 */
public final class SearchRequestFactory implements Factory<SearchRequest> {
  private final MembersInjector<SearchRequest> injector;
  private final Provider<DataRepository> apiProvider;
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<SchedulerProvider> listenerProvider;
  
  public SearchRequestFactory(
      MembersInjector<SearchRequest> injector,
      Provider<DataRepository> apiProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider) {  
    // These null checks run only when assertions are enabled. Without them a null provider fails
    // later, inside get().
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
  public SearchRequest get() {
    // The providers are read in constructor order: repository, task executor, scheduler provider.
    SearchRequest instance = new SearchRequest(apiProvider.get(), executorProvider.get(), listenerProvider.get());
    // Member injection runs after construction, so constructor code cannot see injected fields.
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchRequest> create(
      MembersInjector<SearchRequest> injector,
      Provider<DataRepository> apiProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider) {    return new SearchRequestFactory(injector, apiProvider, executorProvider, listenerProvider);
  }
}
