/*
 * Dagger factory for LogoutRequest. On each create call it resolves a repository, a TaskExecutor
 * and a SchedulerProvider through its providers and calls the constructor with them in that order.
 * It then hands the instance to the members injector. The static create method only stores the
 * four arguments, and no provider is consulted until create runs.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * Each create() call builds a new LogoutRequest, so one caller's id never leaks into another's.
 */
public final class LogoutRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<LogoutRequest> membersInjector;
    private final javax.inject.Provider<DataRepository> clientProvider;
    private final javax.inject.Provider<TaskExecutor> schedulerProvider;
    private final javax.inject.Provider<SchedulerProvider> handlerProvider;

    public LogoutRequestFactory(dagger.MembersInjector<LogoutRequest> membersInjector, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> handlerProvider) {
        // These are Java asserts, active only with assertions enabled. Without them, a null
        // argument is stored and fails at the first create.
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

    public LogoutRequest create() {
        LogoutRequest instance = new LogoutRequest(
                clientProvider.get(),
                schedulerProvider.get(),
                handlerProvider.get()
        );
        // Runs after the constructor because member injection works on an existing object. The
        // returned request is the injected one.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<LogoutRequest> create(dagger.MembersInjector<LogoutRequest> membersInjector, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> handlerProvider) {
        return new LogoutRequestFactory(membersInjector, clientProvider, schedulerProvider, handlerProvider);
    }
}
