/*
 * Makes a fresh GetByIdRequest on each create call. It pulls a repository, an executor and a
 * scheduler provider from its injected providers and hands them to the constructor in that order,
 * which matches the GetByIdRequest constructor. Members are injected afterwards. Because a new
 * object is made each time, an id set on one request does not carry over to the next.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

public final class GetByIdRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<GetByIdRequest> membersInjector;
    private final javax.inject.Provider<DataRepository> clientProvider;
    private final javax.inject.Provider<TaskExecutor> schedulerProvider;
    private final javax.inject.Provider<SchedulerProvider> handlerProvider;

    public GetByIdRequestFactory(dagger.MembersInjector<GetByIdRequest> membersInjector, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> handlerProvider) {
        // Plain Java asserts, which are skipped unless the JVM runs with assertions on.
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
    public Object get() {
        return create();
    }

    public GetByIdRequest create() {
        GetByIdRequest instance = new GetByIdRequest(
                clientProvider.get(),
                schedulerProvider.get(),
                handlerProvider.get()
        );
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Returns the factory typed as Factory<GetByIdRequest>, although the class itself implements
     * the raw Factory, whose get returns Object.
     */
    public static dagger.internal.Factory<GetByIdRequest> create(dagger.MembersInjector<GetByIdRequest> membersInjector, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> handlerProvider) {
        return new GetByIdRequestFactory(membersInjector, clientProvider, schedulerProvider, handlerProvider);
    }
}
