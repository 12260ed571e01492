/*
 * Holds a members injector and one provider per DeleteSiteUseCase constructor argument. Each get
 * asks every provider for a value, builds the use case, applies member injection and returns it;
 * nothing is cached between calls. create only forwards its arguments to the constructor.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * Builds DeleteSiteUseCase, one new instance per get call.
 */
public final class DeleteSiteUseCaseFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<DeleteSiteUseCase> membersInjector;

  private final javax.inject.Provider<TaskExecutor> threadExecutorProvider;

  private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

  /**
   * Supplies the DataRepository that becomes the use case's third constructor argument.
   */
  private final javax.inject.Provider<DataRepository> repositoryProvider;

  public DeleteSiteUseCaseFactory(
      dagger.MembersInjector<DeleteSiteUseCase> membersInjector,
      javax.inject.Provider<TaskExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider,
      javax.inject.Provider<DataRepository> repositoryProvider) {
    // The assert checks only fire when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and first fails when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public DeleteSiteUseCase get() {
    // Unlike most factories here, the repository comes last, matching DeleteSiteUseCase's constructor
    // order.
    DeleteSiteUseCase useCase = new DeleteSiteUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
    // Member injection runs only after the constructor returns, and itemId remains 0 until the
    // caller invokes setItemId.
    membersInjector.injectMembers(useCase);
    return useCase;
  }

  public static dagger.internal.Factory<DeleteSiteUseCase> create(
      dagger.MembersInjector<DeleteSiteUseCase> membersInjector,
      javax.inject.Provider<TaskExecutor> threadExecutorProvider,
      javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider,
      javax.inject.Provider<DataRepository> repositoryProvider) {
    return new DeleteSiteUseCaseFactory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
