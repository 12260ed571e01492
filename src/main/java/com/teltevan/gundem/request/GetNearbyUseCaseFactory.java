package com.teltevan.gundem.request;

import com.teltevan.gundem.datamodel.actions.CityLocator;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;

/**
 * Builds GetNearbyUseCase from a CityLocator provider, one new instance per get call.
 */
public final class GetNearbyUseCaseFactory implements b.a.a_2 {
  private final b.a_2<GetNearbyUseCase> membersInjector;

  private final c.a.a_2<CityLocator> locationRepositoryProvider;

  private final c.a.a_2<TaskExecutor> threadExecutorProvider;

  private final c.a.a_2<SchedulerProvider> postExecutionThreadProvider;

  public GetNearbyUseCaseFactory(
          b.a_2<GetNearbyUseCase> membersInjector,
          c.a.a_2<CityLocator> locationRepositoryProvider,
          c.a.a_2<TaskExecutor> threadExecutorProvider,
          c.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored as
    // is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Object c() {
    return get();
  }

  public GetNearbyUseCase get() {
    // The locator goes first, matching GetNearbyUseCase's constructor.
    GetNearbyUseCase useCase = new GetNearbyUseCase(
            locationRepositoryProvider.c(),
            threadExecutorProvider.c(),
            postExecutionThreadProvider.c());
    // membersInjector gets the instance before it is returned.
    membersInjector.a(useCase);
    return useCase;
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static b.a.a_2<GetNearbyUseCase> create(
          b.a_2<GetNearbyUseCase> membersInjector,
          c.a.a_2<CityLocator> locationRepositoryProvider,
          c.a.a_2<TaskExecutor> threadExecutorProvider,
          c.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
    return new GetNearbyUseCaseFactory(
            membersInjector,
            locationRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
  }
}
