package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import rx.Observable;

/**
 * Removes the subscription feedId (-1 removes all) and returns the remaining local ones. feedId
 * stays 0 unless setFeedId is called before execute.
 */
public class RemoveSubscriptionsUseCase extends BaseUseCase {
  private long feedId;
  private DataRepository repository;

  public RemoveSubscriptionsUseCase(TaskExecutor threadExecutor,
                        SchedulerProvider postExecutionThread,
                        DataRepository dataRepository) {
    super(threadExecutor, postExecutionThread);
    this.repository = dataRepository;
  }

  public void setFeedId(long feedId) {
    this.feedId = feedId;
  }

  @Override
  protected Observable buildObservable() {
    return this.repository.removeSubscriptions(this.feedId);
  }
}
