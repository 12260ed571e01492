package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * create() returns a new NameRequest per call, each with its own name.
 */
public final class NameRequestFactory implements b.a.a_2 {
    private final b.a_2<NameRequest> membersInjector;
    private final c.a.a_2<DataRepository> clientProvider;
    private final c.a.a_2<TaskExecutor> schedulerProvider;
    private final c.a.a_2<SchedulerProvider> handlerProvider;

    public NameRequestFactory(b.a_2<NameRequest> membersInjector, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<SchedulerProvider> handlerProvider) {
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
    public NameRequest create() {
        NameRequest instance = new NameRequest(
                clientProvider.c(),
                schedulerProvider.c(),
                handlerProvider.c()
        );
        // The instance goes to membersInjector only after construction.
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<NameRequest> create(b.a_2<NameRequest> membersInjector, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<SchedulerProvider> handlerProvider) {
        return new NameRequestFactory(membersInjector, clientProvider, schedulerProvider, handlerProvider);
    }
}
