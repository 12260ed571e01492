/*
 * Wraps getUserInfo. setIndex stores a number that buildObservable later passes to the repository.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import rx.Observable;

public class IndexRequest extends BaseUseCase {
    private final DataRepository api;
    /**
     * Stays 0 until setIndex is called, and buildObservable sends 0 in that case.
     */
    private long index;

    public IndexRequest(DataRepository api, TaskExecutor taskExecutor,
                     SchedulerProvider mainExecutor) {
        super(taskExecutor, mainExecutor);
        this.api = api;
    }


    public void setIndex(long index) {
        this.index = index;
    }

    @Override
    protected Observable buildObservable() {
        return api.getUserInfo(index);
    }
}
