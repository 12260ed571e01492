package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

public class UpdateRequest extends BaseUseCase {
    private long toTime;
    private long fromTime;
    private String filter;
    private int pageSize;
    private final DataRepository client;

    public UpdateRequest(DataRepository client,
                         TaskExecutor threadExecutor,
                         SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.client = client;
    }

    /**
     * The argument order differs from the order used for storage and for the call. For example,
     * setParams(200, 20, 100, f) leads to postAction(20, f, 100, 200).
     */
    public void setParams(long max, int limit, long min,
                          String filter) {

        this.toTime = max;
        this.fromTime = min;
        this.filter = filter;
        this.pageSize = limit;
    }

    @Override
    protected Observable buildObservable() {
        // Fields left unset reach this call as 0, or null for filter.
        return client.postAction(pageSize, filter, fromTime, toTime);
    }
}
