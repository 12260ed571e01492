package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import f.c_2;

/**
 * This request holds no parameters, so every build issues the same listAll call.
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
    protected c_2 buildObservable() {
        return client.listAll();
    }
}
