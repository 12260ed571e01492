/*
 * Wraps the repository's getUserComments call for a start and end time as a use case.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

public class RangeRequest extends BaseUseCase {
    private long startTime;
    private long endTime;

    private final DataRepository client;

    /**
     * Takes the executor first and the repository second, unlike the other request classes here.
     * RangeRequestFactory calls it in this order.
     */
    public RangeRequest(TaskExecutor executor, DataRepository client, SchedulerProvider provider) {
        super(executor, provider);
        this.client = client;
    }

    public void setRange(long start, long end) {
        startTime = start;
        endTime = end;
    }

    @Override
    protected Observable buildObservable() {


        return client.getUserComments(startTime, endTime);
    }
}
