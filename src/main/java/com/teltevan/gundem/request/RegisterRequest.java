/*
 * Takes no parameters: buildObservable returns the repository's register Observable, so an
 * instance needs no setup call before it is run.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

public class RegisterRequest extends BaseUseCase {
    private DataRepository apiClient;

    public RegisterRequest(DataRepository apiClient, TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiClient = apiClient;
    }
    @Override
    protected rx.Observable buildObservable() {
        return apiClient.register();
    }
}
