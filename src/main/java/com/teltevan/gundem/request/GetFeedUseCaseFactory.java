package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * Builds GetFeedUseCase, one new instance per get call.
 */
public final class GetFeedUseCaseFactory implements b.a.a_2 {
  private final b.a_2<GetFeedUseCase> membersInjector;

  private final c.a.a_2<TaskExecutor> threadExecutorProvider;

  private final c.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  private final c.a.a_2<DataRepository> repositoryProvider;

  public GetFeedUseCaseFactory(
      b.a_2<GetFeedUseCase> membersInjector,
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

  public GetFeedUseCase get() {
    // The repository is passed last, matching GetFeedUseCase's constructor order rather than the
    // other use cases.
    GetFeedUseCase useCase = new GetFeedUseCase(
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
  public static b.a.a_2<GetFeedUseCase> create(
          b.a_2<GetFeedUseCase> membersInjector,
          c.a.a_2<TaskExecutor> threadExecutorProvider,
          c.a.a_2<SchedulerProvider> postExecutionThreadProvider,
          c.a.a_2<DataRepository> repositoryProvider) {
    return new GetFeedUseCaseFactory(
            membersInjector,
            threadExecutorProvider,
            postExecutionThreadProvider,
            repositoryProvider);
  }
}
