/*
 * Use case that joins the tags from setTags with commas and sends the result to the repository's
 * getDeviceConfig. setTags must precede execute, because the join reads tags.length.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import rx.Observable;

public class UpdateTagsUseCase extends BaseUseCase {

  public UpdateTagsUseCase(DataRepository dataRepository, TaskExecutor threadExecutor,
                           SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.repository = dataRepository;
  }

  private final DataRepository repository;

  private String[] tags;
  public void setTags(String[] tags){
    this.tags = tags;
  }
  @Override
  protected Observable buildObservable() {
    // Joins the tags into a comma-separated list
    StringBuilder builder = new StringBuilder();
    // A comma goes before every element except the first: {"a","b","c"} gives "a,b,c", one tag
    // gives just that tag, and an empty array appends nothing.
    for (int i = 0; i < this.tags.length; i++) {
      if (i != 0){
        builder.append(",");
      }
      builder.append(this.tags[i]);
    }
    return this.repository.getDeviceConfig(builder.toString());
  }
}
