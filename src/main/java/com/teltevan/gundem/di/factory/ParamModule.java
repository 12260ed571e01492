/*
 * Builds three request types that share one int fixed at construction. Each method passes that int
 * first, then the repository, executor and scheduler it receives, and returns a new object on
 * every call.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.MultiParamRequest;
import com.teltevan.gundem.request.PagedRangeRequest;
import com.teltevan.gundem.request.LoadMoreNewsRequest;

public class ParamModule {
    /**
     * Set only in the constructor. Every request built from one module carries the same value: new
     * ParamModule(7) makes all three methods pass 7.
     */
    private final int priority;

    /**
     * The argument is stored as priority without any range check, so zero or negative values pass
     * through unchanged.
     */
    public ParamModule(int userId) {
        this.priority = userId;
    }

    /**
     * Package-private, so it is reached only from this package, such as MultiParamRequestFactory;
     * no instance is kept after it returns.
     */
    MultiParamRequest newMultiParamRequest(DataRepository dataRepository, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new MultiParamRequest(priority, dataRepository, taskExecutor, schedulerProvider);
    }

    LoadMoreNewsRequest newLoadMoreNewsRequest(DataRepository dataRepository, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new LoadMoreNewsRequest(priority, dataRepository, taskExecutor, schedulerProvider);
    }

    PagedRangeRequest newPagedRangeRequest(DataRepository dataRepository, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new PagedRangeRequest(priority, dataRepository, taskExecutor, schedulerProvider);
    }
}
