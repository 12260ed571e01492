/*
 * Wraps the repository's getSourceDetail lookup for a single item. The id is set first and read
 * when buildObservable runs.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

public class FindRequest extends BaseUseCase {

    /**
     * This is a boxed Long, so it is null until setItemId is called, and that null is what reaches
     * getSourceDetail.
     */
    private Long itemId;

    private final DataRepository client;

    public FindRequest(DataRepository client, TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.client = client;
    }

    public void setItemId(Long id) {
        this.itemId = id;
    }

    @Override
    protected Observable buildObservable() {
        return client.getSourceDetail(itemId);
    }
}
