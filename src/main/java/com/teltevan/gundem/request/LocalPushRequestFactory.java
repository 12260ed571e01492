/*
 * Dagger factory that makes a new LocalPushRequest on every create call. Unlike the other request
 * factories here, it takes the repository provider last. Its providers are held in the order
 * executor, scheduler provider, repository, and the constructor receives their values in that same
 * order. After construction, the members injector runs on the instance before it is returned.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * create() returns a new LocalPushRequest on every call, each with its own push id.
 */
public final class LocalPushRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<LocalPushRequest> membersInjector;
    private final javax.inject.Provider<TaskExecutor> schedulerProvider;
    private final javax.inject.Provider<SchedulerProvider> handlerProvider;
    private final javax.inject.Provider<DataRepository> clientProvider;

    public LocalPushRequestFactory(dagger.MembersInjector<LocalPushRequest> membersInjector, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> handlerProvider, javax.inject.Provider<DataRepository> clientProvider) {
        // These null checks take effect only when assertions are enabled.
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
    public Object get() {
        // The raw Factory's get returns Object, so it just delegates to the typed create.
        return create();
    }

    /**
     * The argument order must match LocalPushRequest: executor, scheduler, client. The client comes
     * last here.
     */
    public LocalPushRequest create() {
        LocalPushRequest instance = new LocalPushRequest(
                schedulerProvider.get(),
                handlerProvider.get(),
                clientProvider.get()
        );
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The parameters follow the same executor, scheduler, repository order as the constructor.
     * Passing them in the repository-first order used elsewhere would not compile, since each
     * Provider carries its own type.
     */
    public static dagger.internal.Factory<LocalPushRequest> create(dagger.MembersInjector<LocalPushRequest> membersInjector, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> handlerProvider, javax.inject.Provider<DataRepository> clientProvider) {
        return new LocalPushRequestFactory(membersInjector, schedulerProvider, handlerProvider, clientProvider);
    }
}
