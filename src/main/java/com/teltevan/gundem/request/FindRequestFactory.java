/*
 * Dagger factory for FindRequest. Each create call asks the three providers for a repository, a
 * TaskExecutor (held in the field named schedulerProvider) and a SchedulerProvider (held in
 * handlerProvider). It then constructs a new request and runs the members injector on it. get
 * simply delegates to create.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

public final class FindRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<FindRequest> membersInjector;
    private final javax.inject.Provider<DataRepository> clientProvider;
    private final javax.inject.Provider<TaskExecutor> schedulerProvider;
    private final javax.inject.Provider<SchedulerProvider> handlerProvider;

    public FindRequestFactory(dagger.MembersInjector<FindRequest> membersInjector, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> handlerProvider) {
        // These checks run only with assertions enabled. Without them, a null provider is accepted
        // here.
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

    public FindRequest create() {
        FindRequest instance = new FindRequest(
                clientProvider.get(),
                schedulerProvider.get(),
                handlerProvider.get()
        );
        // Member injection has to follow construction because it works on the finished instance,
        // which is then returned.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point for wiring. It only stores the providers and builds nothing until create
     * is called.
     */
    public static dagger.internal.Factory<FindRequest> create(dagger.MembersInjector<FindRequest> membersInjector, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> handlerProvider) {
        return new FindRequestFactory(membersInjector, clientProvider, schedulerProvider, handlerProvider);
    }
}
