package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import rx.Observable;

/**
 * This class is an implementation of {@link BaseUseCase} that represents a use case for
 * retrieving data for the page set by {@link #setPagination(long, int)}.
 */
public class GetPagedItemsUseCase extends BaseUseCase {

    /**
     * page and pageSize stay 0 unless setPagination is called before execute.
     */
    private final DataRepository repository;
    private long page;
    private int pageSize;

    public GetPagedItemsUseCase(DataRepository dataRepository,
                                TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = dataRepository;
    }

    /**
     * page is a long and pageSize an int. Both are passed through unchanged, with no range check.
     */
    public void setPagination(long page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    protected Observable buildObservable() {
        return this.repository.getAdList(this.page, this.pageSize);
    }
}
