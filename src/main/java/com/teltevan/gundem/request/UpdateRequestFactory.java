/*
 * Dagger factory for UpdateRequest. Each create call gets a repository, a TaskExecutor (from the
 * field named schedulerProvider) and a SchedulerProvider (from handlerProvider), and constructs a
 * new request with them. It runs the members injector before returning the request. The values set
 * later through setParams are never touched here, so each caller configures its own instance.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

public final class UpdateRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<UpdateRequest> membersInjector;
    private final javax.inject.Provider<DataRepository> clientProvider;
    private final javax.inject.Provider<TaskExecutor> schedulerProvider;
    private final javax.inject.Provider<SchedulerProvider> handlerProvider;

    public UpdateRequestFactory(dagger.MembersInjector<UpdateRequest> membersInjector, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> handlerProvider) {
        // These asserts only run with assertions enabled, so they do not always check for null.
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
        // Delegates to create, so the raw interface method and the typed create behave alike, each
        // returning a new request.
        return create();
    }

    public UpdateRequest create() {
        UpdateRequest instance = new UpdateRequest(
                clientProvider.get(),
                schedulerProvider.get(),
                handlerProvider.get()
        );
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<UpdateRequest> create(dagger.MembersInjector<UpdateRequest> membersInjector, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> handlerProvider) {
        return new UpdateRequestFactory(membersInjector, clientProvider, schedulerProvider, handlerProvider);
    }
}
