package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * Each create() call builds a new RemoveRequest, so one caller's id never leaks into another's.
 */
public final class RemoveRequestFactory implements b.a.a_2 {
    private final b.a_2<RemoveRequest> membersInjector;
    private final c.a.a_2<DataRepository> clientProvider;
    private final c.a.a_2<TaskExecutor> schedulerProvider;
    private final c.a.a_2<SchedulerProvider> handlerProvider;

    public RemoveRequestFactory(b.a_2<RemoveRequest> membersInjector, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<SchedulerProvider> handlerProvider) {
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
     * Providers are queried on every call, in constructor order: client, executor, scheduler.
     */
    public RemoveRequest create() {
        RemoveRequest instance = new RemoveRequest(
                clientProvider.c(),
                schedulerProvider.c(),
                handlerProvider.c()
        );
        // membersInjector runs only after construction is complete.
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<RemoveRequest> create(b.a_2<RemoveRequest> membersInjector, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<SchedulerProvider> handlerProvider) {
        return new RemoveRequestFactory(membersInjector, clientProvider, schedulerProvider, handlerProvider);
    }
}
