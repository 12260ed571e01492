/*
 * Builds a getCachedNews query in which the mode is fixed per instance and only the timestamp
 * changes between builds.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

public class PagedRangeRequest extends BaseUseCase {
    /**
     * Defaults to 0, so a build before setTimestamp queries with 0.
     */
    private long timestamp = 0;
    /**
     * Final and set once in the constructor, so a different mode needs a new instance.
     */
    private final int mode;
    private final DataRepository client;

    public PagedRangeRequest(int mode, DataRepository client,
                             TaskExecutor threadExecutor,
                             SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.client = client;
        this.mode = mode;
    }

    /**
     * Although the parameter is named offset, its value is stored as the timestamp passed to
     * getCachedNews.
     */
    public void setTimestamp(long offset) {
        this.timestamp = offset;
    }

    @Override
    protected Observable buildObservable() {
        return client.getCachedNews(timestamp, mode);
    }
}
