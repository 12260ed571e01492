/*
 * Searches news by passing a name and a count to the repository's searchNews. The constructor
 * takes the repository last, after the executor and the scheduler provider.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

public class StringIntRequest extends BaseUseCase {
    private DataRepository apiClient;
    private String name;
    private int count;

    /**
     * Before this call, name is null and count is 0.
     */
    public void setNameAndCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public StringIntRequest(TaskExecutor threadExecutor, SchedulerProvider postExecutionThread,DataRepository apiClient) {
        super(threadExecutor, postExecutionThread);
        this.apiClient =apiClient;
    }

    @Override
    protected rx.Observable buildObservable() {
        return apiClient.searchNews(name, count);
    }
}
