/*
 * Exposes the repository's hasLocalData check as a use case. It is built from the repository plus
 * the executor and scheduler provider handed to the base class.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

/**
 * This request holds no parameters, so every build issues the same hasLocalData call.
 */
public class ListAllRequest extends BaseUseCase {
    private final DataRepository client;

    public ListAllRequest(DataRepository client,
                          TaskExecutor threadExecutor,
                          SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.client = client;
    }

    @Override
    protected Observable buildObservable() {
        // The Observable comes straight from the repository, with no operators added here.
        return client.hasLocalData();
    }
}
