/*
 * Wraps getSubscribableSources. set stores an id and a count that buildObservable later passes to
 * the repository.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import rx.Observable;

public class TimedCountPageRequest extends BaseUseCase{


    /**
     * Both start at 0, so a buildObservable call made before set sends 0 and 0.
     */
    private long id = 0;
    private int count=0;
    private DataRepository api;

    /**
     * Takes the repository last, after the executor and scheduler, which is the order
     * TimedCountPageRequestFactory passes them.
     */
    public TimedCountPageRequest(TaskExecutor taskExecutor,
                                 SchedulerProvider mainExecutor, DataRepository api) {
        super(taskExecutor, mainExecutor);
        this.api = api;

    }

    public void set(long id, int count) {

        this.id=id;
        this.count=count;

    }

    @Override
    protected Observable buildObservable() {

        return api.getSubscribableSources(id, count);
    }
}
