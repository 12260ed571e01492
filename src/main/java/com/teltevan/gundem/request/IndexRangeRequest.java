package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

/**
 * The range is set through set before execute.
 */
public class IndexRangeRequest extends BaseUseCase {

    // Both stay 0 unless set is called before execute.
    private int startIndex;
    private int endIndex;
    private final DataRepository client;

    public IndexRangeRequest(DataRepository client,
                             TaskExecutor threadExecutor,
                             SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.client = client;
    }

    /**
     * Sets both bounds together.
     */
    public void set(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    protected Observable buildObservable() {
        return client.postAdStatistics(startIndex, endIndex);
    }
}
