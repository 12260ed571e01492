package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * Each create() call builds a new UpdateRequest, so parameters never carry over between callers.
 */
public final class UpdateRequestFactory implements b.a.a_2 {
    private final b.a_2<UpdateRequest> membersInjector;
    private final c.a.a_2<DataRepository> clientProvider;
    private final c.a.a_2<TaskExecutor> schedulerProvider;
    private final c.a.a_2<SchedulerProvider> handlerProvider;

    public UpdateRequestFactory(b.a_2<UpdateRequest> membersInjector, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<SchedulerProvider> handlerProvider) {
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
    public UpdateRequest create() {
        UpdateRequest instance = new UpdateRequest(
                clientProvider.c(),
                schedulerProvider.c(),
                handlerProvider.c()
        );
        // membersInjector receives the instance only after the constructor has run.
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<UpdateRequest> create(b.a_2<UpdateRequest> membersInjector, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<SchedulerProvider> handlerProvider) {
        return new UpdateRequestFactory(membersInjector, clientProvider, schedulerProvider, handlerProvider);
    }
}
