/*
 * Parameterless use case that hands the repository's getChannelList observable to BaseUseCase,
 * which subscribes it on the executor and delivers on the provider's scheduler.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import rx.Observable;

public class GetChannelListUseCase extends BaseUseCase {

  public GetChannelListUseCase(DataRepository dataRepository, TaskExecutor threadExecutor,
                        SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = dataRepository;
  }

  /**
   * Not final, but only the constructor assigns it.
   */
  private DataRepository repository;


  @Override
  protected Observable buildObservable() {
    return this.repository.getChannelList();
  }
}
