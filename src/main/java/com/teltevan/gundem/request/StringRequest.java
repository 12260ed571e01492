/*
 * Posts a single string key through the repository's postPushToken. setKey stores it and
 * buildObservable forwards it; the key is null if setKey was never called.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

public class StringRequest extends BaseUseCase {
    private final DataRepository apiClient;
    private String key;

    public StringRequest(DataRepository apiClient, TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiClient = apiClient;
    }

    /**
     * The last value set before a build is the one sent; earlier keys are not kept.
     */
    public void setKey(String key) {
        this.key=key;
    }

    @Override
    protected rx.Observable buildObservable() {
        return apiClient.postPushToken(key);
    }
}
