package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * create() builds a new GetByIdRequest each time; nothing is cached between calls.
 */
public final class GetByIdRequestFactory implements b.a.a_2 {
    private final b.a_2<GetByIdRequest> membersInjector;
    private final c.a.a_2<DataRepository> clientProvider;
    private final c.a.a_2<TaskExecutor> schedulerProvider;
    private final c.a.a_2<SchedulerProvider> handlerProvider;

    public GetByIdRequestFactory(b.a_2<GetByIdRequest> membersInjector, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<SchedulerProvider> handlerProvider) {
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
     * The providers are queried on each call, in constructor order: client, executor, scheduler.
     */
    public GetByIdRequest create() {
        GetByIdRequest instance = new GetByIdRequest(
                clientProvider.c(),
                schedulerProvider.c(),
                handlerProvider.c()
        );
        // membersInjector runs after construction, so constructor-set fields are already assigned.
        membersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<GetByIdRequest> create(b.a_2<GetByIdRequest> membersInjector, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> schedulerProvider, c.a.a_2<SchedulerProvider> handlerProvider) {
        return new GetByIdRequestFactory(membersInjector, clientProvider, schedulerProvider, handlerProvider);
    }
}
