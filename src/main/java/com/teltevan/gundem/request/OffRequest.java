/*
 * Requests data through getRefreshNews with fixed arguments: 26 and "off" sit in the positions
 * where MultiParamRequest passes its mode and title, alongside the sessionId, lastToken and status
 * fields.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

public class OffRequest extends BaseUseCase {
    private long sessionId = 0;
    private final DataRepository apiClient;

    private String lastToken = "";
    private String status = "0";

    public OffRequest(DataRepository apiClient, TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiClient = apiClient;
    }

    @Override
    protected rx.Observable buildObservable() {
        return apiClient.getRefreshNews(sessionId, 26, "off", lastToken, status, "", "");
    }
}
