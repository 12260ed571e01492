/*
 * Fetches news detail for a fixed id through getNewsDetail, with a timestamp that setTimestamp may
 * change between runs.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import rx.Observable;

public class TimestampedRequest extends BaseUseCase {
    private final DataRepository api;
    private final long id;
    /**
     * Sent as 0 until setTimestamp runs. Unlike id it can change, so one instance can repeat the
     * query with other timestamps.
     */
    private long timestamp = 0;


    public TimestampedRequest(long id, DataRepository api, TaskExecutor taskExecutor,
                              SchedulerProvider mainExecutor) {
        super(taskExecutor, mainExecutor);
        this.api = api;
        this.id = id;

    }

    public void setTimestamp(long timestamp) {

        this.timestamp = timestamp;
    }

    @Override
    protected Observable buildObservable() {

        return api.getNewsDetail(id, timestamp);
    }
}
