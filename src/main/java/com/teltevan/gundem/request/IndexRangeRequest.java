package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

/**
 * Only the repository and threading objects are supplied, so callers cannot change which range is
 * requested.
 */
public class IndexRangeRequest extends BaseUseCase {

    // Never assigned, so the request is always built with 0 and 0.
    private int startIndex;
    private int endIndex;
    private final DataRepository client;

    public IndexRangeRequest(DataRepository client,
                             TaskExecutor threadExecutor,
                             SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.client = client;
    }

    @Override
    protected Observable buildObservable() {
        // Every instance makes an identical call, no matter who built it.
        return client.postAdStatistics(startIndex, endIndex);
    }
}
