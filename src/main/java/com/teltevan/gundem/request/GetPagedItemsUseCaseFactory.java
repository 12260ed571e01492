package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * Builds GetPagedItemsUseCase, one new instance per get call.
 */
public final class GetPagedItemsUseCaseFactory implements b.a.a_2 {
  private final b.a_2<GetPagedItemsUseCase> membersInjector;

  private final c.a.a_2<DataRepository> repositoryProvider;

  private final c.a.a_2<TaskExecutor> threadExecutorProvider;

  private final c.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  public GetPagedItemsUseCaseFactory(
      b.a_2<GetPagedItemsUseCase> membersInjector,
      c.a.a_2<DataRepository> repositoryProvider,
      c.a.a_2<TaskExecutor> threadExecutorProvider,
      c.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    // These asserts run only when assertions are enabled. Otherwise nulls are stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Object c() {
    return get();
  }

  public GetPagedItemsUseCase get() {
    // Provider values go in as repository, executor, scheduler to match the constructor.
    GetPagedItemsUseCase useCase = new GetPagedItemsUseCase(
        repositoryProvider.c(),
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c());
    // membersInjector gets the instance before it is returned.
    membersInjector.a(useCase);
    return useCase;
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static b.a.a_2<GetPagedItemsUseCase> create(
      b.a_2<GetPagedItemsUseCase> membersInjector,
      c.a.a_2<DataRepository> repositoryProvider,
      c.a.a_2<TaskExecutor> threadExecutorProvider,
      c.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    return new GetPagedItemsUseCaseFactory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
