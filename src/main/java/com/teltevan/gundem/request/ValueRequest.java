/*
 * Calls deleteSubscription with the number stored by setValue.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import rx.Observable;

public class ValueRequest extends BaseUseCase {

    private DataRepository api;
    /**
     * Stays 0 until setValue runs. buildObservable reads it when it runs, so call setValue first
     * or 0 is sent.
     */
    private long value;

    public ValueRequest(DataRepository api, TaskExecutor taskExecutor,
                        SchedulerProvider mainExecutor) {
        super(taskExecutor, mainExecutor);
        this.api = api;
    }

    public void setValue(long value) {

        this.value = value;
    }

    @Override
    protected Observable buildObservable() {

        return api.deleteSubscription(value);
    }
}
