/*
 * Builds three request types from one long fixed at construction. Each method passes that long
 * first, followed by the repository, executor and scheduler it is given, and returns a new request
 * on every call.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.IdRequest;
import com.teltevan.gundem.request.PagedByIdRequest;
import com.teltevan.gundem.request.TimestampedRequest;

public class TimeModule {
    /**
     * Set only by the constructor, so all requests from one TimeModule share it: new
     * TimeModule(1000L) gives each of the three request types 1000.
     */
    private final long timestamp;

    /**
     * No check is made, so zero, negative or any other long is stored as given.
     */
    public TimeModule(long timestamp) {
        this.timestamp = timestamp;
    }

    TimestampedRequest newTimestampedRequest(DataRepository dataRepository, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new TimestampedRequest(timestamp, dataRepository, taskExecutor, schedulerProvider);
    }

    PagedByIdRequest newPagedByIdRequest(DataRepository dataRepository, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new PagedByIdRequest(timestamp, dataRepository, taskExecutor, schedulerProvider);
    }

    /**
     * Like the other two methods, this returns a new IdRequest on each call, and the module keeps
     * no reference to it.
     */
    IdRequest newIdRequest(DataRepository dataRepository, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new IdRequest(timestamp, dataRepository, taskExecutor, schedulerProvider);
    }
}
