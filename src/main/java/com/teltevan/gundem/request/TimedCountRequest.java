/*
 * Wraps getAllSites with an id and a count that set stores and buildObservable reads when it
 * builds the call.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import rx.Observable;

public class TimedCountRequest extends BaseUseCase {


    /**
     * Both start at 0, so a buildObservable call made before set asks for id 0 and count 0.
     */
    private long id = 0;
    private int count = 0;
    private DataRepository api;

    public TimedCountRequest(TaskExecutor taskExecutor,
                             SchedulerProvider mainExecutor, DataRepository api) {
        super(taskExecutor, mainExecutor);
        this.api = api;

    }

    public void set(long id, int count) {

        this.id = id;
        this.count = count;

    }

    @Override
    protected Observable buildObservable() {

        return api.getAllSites(id, count);
    }
}
