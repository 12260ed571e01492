/*
 * Dagger factory that creates a new RangeRequest each time create is called. Its providers are
 * stored and accepted in the order executor, repository, scheduler provider, which mirrors the
 * RangeRequest constructor. create passes their values in that order and then runs the members
 * injector on the instance.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

public final class RangeRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<RangeRequest> membersInjector;
    private final javax.inject.Provider<TaskExecutor> schedulerProvider;
    private final javax.inject.Provider<DataRepository> clientProvider;
    private final javax.inject.Provider<SchedulerProvider> handlerProvider;

    public RangeRequestFactory(dagger.MembersInjector<RangeRequest> membersInjector, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<SchedulerProvider> handlerProvider) {
        // These checks are plain asserts and do nothing unless assertions are enabled.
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
    public Object get() {
        return create();
    }

    /**
     * Provider.get runs on every call. Member injection comes after construction, since it needs
     * the built object.
     */
    public RangeRequest create() {
        RangeRequest instance = new RangeRequest(
                schedulerProvider.get(),
                clientProvider.get(),
                handlerProvider.get()
        );
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<RangeRequest> create(dagger.MembersInjector<RangeRequest> membersInjector, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<SchedulerProvider> handlerProvider) {
        return new RangeRequestFactory(membersInjector, schedulerProvider, clientProvider, handlerProvider);
    }
}
