package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * Builds GetItemUseCase, one new instance per get call.
 */
public final class GetItemUseCaseFactory implements b.a.a_2 {
  private final b.a_2<GetItemUseCase> membersInjector;

  private final c.a.a_2<TaskExecutor> threadExecutorProvider;

  private final c.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  private final c.a.a_2<DataRepository> repositoryProvider;

  public GetItemUseCaseFactory(
      b.a_2<GetItemUseCase> membersInjector,
      c.a.a_2<TaskExecutor> threadExecutorProvider,
      c.a.a_2<SchedulerProvider> postExecutionThreadProvider,
      c.a.a_2<DataRepository> repositoryProvider) {
    // These asserts run only when assertions are enabled. Otherwise nulls are stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object c() {
    return get();
  }

  public GetItemUseCase get() {
    // Unlike most factories here, the repository comes last, matching GetItemUseCase's constructor
    // order.
    GetItemUseCase useCase = new GetItemUseCase(
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c(),
        repositoryProvider.c());
    // membersInjector gets the instance before it is returned.
    membersInjector.a(useCase);
    return useCase;
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static b.a.a_2<GetItemUseCase> create(
      b.a_2<GetItemUseCase> membersInjector,
      c.a.a_2<TaskExecutor> threadExecutorProvider,
      c.a.a_2<SchedulerProvider> postExecutionThreadProvider,
      c.a.a_2<DataRepository> repositoryProvider) {
    return new GetItemUseCaseFactory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
