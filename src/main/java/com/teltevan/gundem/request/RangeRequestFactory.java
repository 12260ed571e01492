package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * Each create() call yields a new RangeRequest with its own range.
 */
public final class RangeRequestFactory implements b.a.a_2 {
    private final b.a_2<RangeRequest> membersInjector;
    private final c.a.a_2<TaskExecutor> schedulerProvider;
    private final c.a.a_2<DataRepository> clientProvider;
    private final c.a.a_2<SchedulerProvider> handlerProvider;

    public RangeRequestFactory(b.a_2<RangeRequest> membersInjector, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<DataRepository> clientProvider, c.a.a_2<SchedulerProvider> handlerProvider) {
        // These checks run only with JVM assertions enabled. Otherwise a null provider is stored
        // and create() throws NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public Object c() {
        return create();
    }

    /**
     * The argument order must match RangeRequest: executor, client, scheduler. This differs from
     * the other factories.
     */
    public RangeRequest create() {
        RangeRequest instance = new RangeRequest(
                schedulerProvider.c(),
                clientProvider.c(),
                handlerProvider.c()
        );
        // The instance is passed to membersInjector only after construction.
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<RangeRequest> create(b.a_2<RangeRequest> membersInjector, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<DataRepository> clientProvider, c.a.a_2<SchedulerProvider> handlerProvider) {
        return new RangeRequestFactory(membersInjector, schedulerProvider, clientProvider, handlerProvider);
    }
}
