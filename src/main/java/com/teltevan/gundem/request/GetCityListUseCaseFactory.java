/*
 * Keeps a members injector and providers for the use case's three constructor arguments, in the
 * same order as that constructor: repository, task executor, scheduler provider. get draws from
 * each provider, constructs, injects members and returns; create mirrors the constructor.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * Builds GetCityListUseCase, one new instance per get call.
 */
public final class GetCityListUseCaseFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<GetCityListUseCase> membersInjector;

  private final javax.inject.Provider<DataRepository> repositoryProvider;

  private final javax.inject.Provider<TaskExecutor> threadExecutorProvider;

  private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

  public GetCityListUseCaseFactory(
      dagger.MembersInjector<GetCityListUseCase> membersInjector,
      javax.inject.Provider<DataRepository> repositoryProvider,
      javax.inject.Provider<TaskExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    // These are Java assert statements, so they stop null arguments only when assertions are
    // enabled; otherwise nulls are stored and surface as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public GetCityListUseCase get() {
    // The city list use case takes no parameters, so nothing needs to be set on the instance
    // before execute.
    GetCityListUseCase useCase = new GetCityListUseCase(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Injection happens after construction and before return.
    membersInjector.injectMembers(useCase);
    return useCase;
  }

  public static dagger.internal.Factory<GetCityListUseCase> create(
      dagger.MembersInjector<GetCityListUseCase> membersInjector,
      javax.inject.Provider<DataRepository> repositoryProvider,
      javax.inject.Provider<TaskExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new GetCityListUseCaseFactory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
