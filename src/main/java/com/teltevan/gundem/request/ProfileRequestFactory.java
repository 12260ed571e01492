/*
 * Supplies ItemByIdRequest objects to Dagger. get() draws a task executor, a scheduler and a
 * repository from the providers, in that order, builds the request with them, then runs the
 * members injector on it.
 */
package com.teltevan.gundem.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import javax.inject.Provider;

public final class ProfileRequestFactory implements Factory<ItemByIdRequest> {
  private final MembersInjector<ItemByIdRequest> injector;
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<SchedulerProvider> listenerProvider;
  private final Provider<DataRepository> apiProvider;
  
  /**
   * The repository provider comes last, here and in create, unlike the factories whose
   * constructors take it first. Keep the two in step when editing.
   */
  public ProfileRequestFactory(
      MembersInjector<ItemByIdRequest> injector,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider,
      Provider<DataRepository> apiProvider) {  
    // Asserts run only when enabled, so a null provider may be stored and fail later inside get().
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
  public ItemByIdRequest get() {
    ItemByIdRequest instance = new ItemByIdRequest(executorProvider.get(), listenerProvider.get(), apiProvider.get());
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<ItemByIdRequest> create(
      MembersInjector<ItemByIdRequest> injector,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider,
      Provider<DataRepository> apiProvider) {    return new ProfileRequestFactory(injector, executorProvider, listenerProvider, apiProvider);
  }
}
