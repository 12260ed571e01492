/*
 * Wraps the repository's getSubscriptions call for a set of ids as a use case. The ids are read
 * only when buildObservable runs, not when they are set.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

public class BatchGetRequest extends BaseUseCase {
    private long[] ids;
    private DataRepository client;

    public BatchGetRequest(DataRepository client,
                           TaskExecutor threadExecutor,
                           SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.client = client;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later changes to it are seen at build time.
     * If this is never called, null is passed on.
     */
    public void setIds(long[] ids) {
        this.ids = ids;
    }

    @Override
    protected Observable buildObservable() {
        return client.getSubscriptions(ids);
    }
}
