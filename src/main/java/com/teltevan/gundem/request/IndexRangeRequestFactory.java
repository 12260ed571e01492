/*
 * Dagger factory for IndexRangeRequest. It holds a members injector and three providers. On create
 * it asks each provider for a value and calls the constructor with the repository, TaskExecutor
 * and SchedulerProvider in that order. It then injects members into the result. This factory never
 * sets the start and end indexes; callers do that on the returned request.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * create() returns a new IndexRangeRequest on every call.
 */
public final class IndexRangeRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<IndexRangeRequest> membersInjector;
    private final javax.inject.Provider<DataRepository> clientProvider;
    private final javax.inject.Provider<TaskExecutor> schedulerProvider;
    private final javax.inject.Provider<SchedulerProvider> handlerProvider;

    public IndexRangeRequestFactory(dagger.MembersInjector<IndexRangeRequest> membersInjector, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> handlerProvider) {
        // These null checks only fire with assertions enabled. Otherwise a missing provider goes
        // unnoticed until create calls get on it.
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
        // get returns Object because the raw Factory interface is implemented, so callers of get
        // need a cast. create returns the typed request.
        return create();
    }

    public IndexRangeRequest create() {
        IndexRangeRequest instance = new IndexRangeRequest(
                clientProvider.get(),
                schedulerProvider.get(),
                handlerProvider.get()
        );
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<IndexRangeRequest> create(dagger.MembersInjector<IndexRangeRequest> membersInjector, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> handlerProvider) {
        return new IndexRangeRequestFactory(membersInjector, clientProvider, schedulerProvider, handlerProvider);
    }
}
