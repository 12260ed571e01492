package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * create() returns a new BatchGetRequest on every call, so no two callers share ids state.
 */
public final class BatchGetRequestFactory implements b.a.a_2 {
    private final b.a_2<BatchGetRequest> membersInjector;
    private final c.a.a_2<DataRepository> clientProvider;
    private final c.a.a_2<TaskExecutor> schedulerProvider;
    private final c.a.a_2<SchedulerProvider> handlerProvider;

    public BatchGetRequestFactory(b.a_2<BatchGetRequest> membersInjector, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<SchedulerProvider> handlerProvider) {
        // These checks run only with JVM assertions enabled. Otherwise a null provider is stored
        // and create() throws NullPointerException.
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
     * Providers are read on every call, in constructor order: client, executor, scheduler.
     */
    public BatchGetRequest create() {
        BatchGetRequest instance = new BatchGetRequest(
                clientProvider.c(),
                schedulerProvider.c(),
                handlerProvider.c()
        );
        // membersInjector gets the instance only after the constructor has finished.
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<BatchGetRequest> create(b.a_2<BatchGetRequest> membersInjector, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<SchedulerProvider> handlerProvider) {
        return new BatchGetRequestFactory(membersInjector, clientProvider, schedulerProvider, handlerProvider);
    }
}
