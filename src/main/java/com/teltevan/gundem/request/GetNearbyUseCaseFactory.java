/*
 * Produces GetNearbyUseCase objects, a new one per get call, from a members injector and providers
 * for a CityLocator, a task executor and a scheduler provider. Unlike the repository-based
 * factories, the first provider yields a CityLocator, which the use case uses for its coordinate
 * lookup. create simply calls the constructor.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.datamodel.actions.CityLocator;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;

public final class GetNearbyUseCaseFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<GetNearbyUseCase> membersInjector;

  private final javax.inject.Provider<CityLocator> locationRepositoryProvider;

  private final javax.inject.Provider<TaskExecutor> threadExecutorProvider;

  private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

  public GetNearbyUseCaseFactory(
          dagger.MembersInjector<GetNearbyUseCase> membersInjector,
          javax.inject.Provider<CityLocator> locationRepositoryProvider,
          javax.inject.Provider<TaskExecutor> threadExecutorProvider,
          javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    // The asserts reject null arguments only with assertions enabled at run time; with them
    // disabled, any argument is stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public GetNearbyUseCase get() {
    // The returned instance has latitude and longitude of 0.0; any other coordinate must be set
    // with setLocation before execute.
    GetNearbyUseCase useCase = new GetNearbyUseCase(
            locationRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection runs on the constructed object before it is returned.
    membersInjector.injectMembers(useCase);
    return useCase;
  }

  public static dagger.internal.Factory<GetNearbyUseCase> create(
          dagger.MembersInjector<GetNearbyUseCase> membersInjector,
          javax.inject.Provider<CityLocator> locationRepositoryProvider,
          javax.inject.Provider<TaskExecutor> threadExecutorProvider,
          javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new GetNearbyUseCaseFactory(
            membersInjector,
            locationRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
  }
}
