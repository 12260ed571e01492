package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * create() returns a new IndexRangeRequest on every call. All of them request the same range.
 */
public final class IndexRangeRequestFactory implements b.a.a_2 {
    private final b.a_2<IndexRangeRequest> membersInjector;
    private final c.a.a_2<DataRepository> clientProvider;
    private final c.a.a_2<TaskExecutor> schedulerProvider;
    private final c.a.a_2<SchedulerProvider> handlerProvider;

    public IndexRangeRequestFactory(b.a_2<IndexRangeRequest> membersInjector, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<SchedulerProvider> handlerProvider) {
        // These checks run only with JVM assertions enabled. Otherwise nulls are accepted and
        // create() throws NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public Object c() {
        return create();
    }

    /**
     * Providers are queried on each call, in constructor order: client, executor, scheduler.
     */
    public IndexRangeRequest create() {
        IndexRangeRequest instance = new IndexRangeRequest(
                clientProvider.c(),
                schedulerProvider.c(),
                handlerProvider.c()
        );
        // membersInjector is handed the instance only after construction is complete.
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<IndexRangeRequest> create(b.a_2<IndexRangeRequest> membersInjector, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<SchedulerProvider> handlerProvider) {
        return new IndexRangeRequestFactory(membersInjector, clientProvider, schedulerProvider, handlerProvider);
    }
}
