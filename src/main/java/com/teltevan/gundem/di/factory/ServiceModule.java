/*
 * Builds request objects for injection, each from a DataRepository, TaskExecutor and
 * SchedulerProvider passed in by its factory classes. Only the list-page and account-id requests
 * also receive the user id fixed at construction; the find, value and sub-source requests are
 * built without it. Every provide method creates a new instance on each call.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.request.AccountIdRequest;
import com.teltevan.gundem.request.FindRequest;
import com.teltevan.gundem.request.ListPageRequest;
import com.teltevan.gundem.request.SubSourceRequest;
import com.teltevan.gundem.request.ValueRequest;
import com.teltevan.gundem.domain.repository.DataRepository;

public class ServiceModule {
    /**
     * Boxed Long, so it may be null; it is forwarded as is to ListPageRequest and
     * AccountIdRequest.
     */
    private final Long userId;
    public ServiceModule(Long userId) {
        this.userId = userId;
    }

    ListPageRequest provideListPageRequest(DataRepository userSession, TaskExecutor dataSource,
            SchedulerProvider localStore) {
        ListPageRequest useCase = new ListPageRequest(userId, userSession, dataSource, localStore);
        return useCase;
    }

    AccountIdRequest provideAccountIdRequest(DataRepository userSession, TaskExecutor dataSource,
            SchedulerProvider localStore) {
        AccountIdRequest useCase = new AccountIdRequest(userId, userSession, dataSource, localStore);
        return useCase;
    }

    /**
     * Takes the same three arguments as the methods above but does not pass userId on.
     */
    FindRequest provideFindRequest(DataRepository userSession, TaskExecutor dataSource,
            SchedulerProvider localStore) {
        FindRequest useCase = new FindRequest(userSession, dataSource, localStore);
        return useCase;
    }

    ValueRequest provideValueRequest(DataRepository userSession, TaskExecutor dataSource,
            SchedulerProvider localStore) {
        ValueRequest useCase = new ValueRequest(userSession, dataSource, localStore);
        return useCase;
    }

    SubSourceRequest provideSubSourceRequest(DataRepository userSession, TaskExecutor dataSource,
            SchedulerProvider localStore) {
        SubSourceRequest useCase = new SubSourceRequest(userSession, dataSource, localStore);
        return useCase;
    }
}
