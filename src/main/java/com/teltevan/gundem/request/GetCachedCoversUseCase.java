/*
 * Parameterless use case whose observable is the repository's getCachedCovers stream;
 * BaseUseCase.execute adds the executor scheduling, result scheduler and throttling.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import rx.Observable;

public class GetCachedCoversUseCase extends BaseUseCase {

  public GetCachedCoversUseCase(DataRepository dataRepository, TaskExecutor threadExecutor,
                            SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = dataRepository;
  }

  /**
   * Declared below the constructor, yet final and assigned exactly once there.
   */
  private final DataRepository repository;

  @Override
  protected Observable buildObservable() {
    return this.repository.getCachedCovers();
  }
}
