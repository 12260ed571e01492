/*
 * Sends three long values and a token to the repository's postComment. setParams fills all four
 * fields, and buildObservable forwards them in the order timeFrom, offset, timeTo, token.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

public class LongStringRequest extends BaseUseCase {
    private final DataRepository apiClient;
    private long timeFrom;
    private long offset;
    private long timeTo;
    private String token;

    public LongStringRequest(DataRepository apiClient, TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiClient = apiClient;
    }

    /**
     * Until this is called, the three longs are 0 and token is null, Java's defaults, and those
     * are what a build would send.
     */
    public void setParams(long timeFrom, long offset, long timeTo, String token) {
        this.timeFrom = timeFrom;
        this.offset = offset;
        this.timeTo = timeTo;
        this.token = token;
    }

    @Override
    protected rx.Observable buildObservable() {
        return apiClient.postComment(timeFrom, offset, timeTo, token);
    }
}
