package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import rx.Observable;

/**
 * This class is an implementation of {@link BaseUseCase} that represents a use case for
 * unfollowing the site whose id is set by {@link #setItemId(long)}.
 */
public class DeleteSiteUseCase extends BaseUseCase {

  /**
   * Stays 0 unless setItemId is called before execute.
   */
  private long itemId;
  private DataRepository repository;

  public DeleteSiteUseCase(TaskExecutor threadExecutor,
      SchedulerProvider postExecutionThread,
                                DataRepository dataRepository) {
    super(threadExecutor, postExecutionThread);
    this.repository = dataRepository;
  }

  /**
   * Must be called before execute. buildObservable reads the value at that time, not at this call.
   */
  public void setItemId(long itemId) {
    this.itemId = itemId;
  }

  @Override
  protected Observable buildObservable() {
    return this.repository.deleteSite(this.itemId);
  }
}
