package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * create() returns a new SearchRequest2 on every call, each with its own query.
 */
public final class SearchRequestFactory2 implements b.a.a_2 {
    private final b.a_2<SearchRequest2> membersInjector;
    private final c.a.a_2<TaskExecutor> schedulerProvider;
    private final c.a.a_2<SchedulerProvider> handlerProvider;
    private final c.a.a_2<DataRepository> clientProvider;

    public SearchRequestFactory2(b.a_2<SearchRequest2> membersInjector, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<SchedulerProvider> handlerProvider, c.a.a_2<DataRepository> clientProvider) {
        // These checks run only with JVM assertions enabled. Otherwise nulls are accepted and
        // create() throws NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object c() {
        return create();
    }

    /**
     * The argument order must match SearchRequest2: executor, scheduler, client. The client comes
     * last here.
     */
    public SearchRequest2 create() {
        SearchRequest2 instance = new SearchRequest2(
                schedulerProvider.c(),
                handlerProvider.c(),
                clientProvider.c()
        );
        // membersInjector receives the instance only once the constructor has finished.
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<SearchRequest2> create(b.a_2<SearchRequest2> membersInjector, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<SchedulerProvider> handlerProvider, c.a.a_2<DataRepository> clientProvider) {
        return new SearchRequestFactory2(membersInjector, schedulerProvider, handlerProvider, clientProvider);
    }
}
