package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * create() returns a new SearchRequest2 on every call, each with its own query.
 */
public final class SearchRequestFactory2 implements dagger.internal.Factory {
    private final dagger.MembersInjector<SearchRequest2> membersInjector;
    private final javax.inject.Provider<TaskExecutor> schedulerProvider;
    private final javax.inject.Provider<SchedulerProvider> handlerProvider;
    private final javax.inject.Provider<DataRepository> clientProvider;

    public SearchRequestFactory2(dagger.MembersInjector<SearchRequest2> membersInjector, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> handlerProvider, javax.inject.Provider<DataRepository> clientProvider) {
        // These checks run only with JVM assertions enabled. Otherwise nulls are accepted and
        // create() throws NullPointerException.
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
        return create();
    }

    /**
     * The argument order must match SearchRequest2: executor, scheduler, client. The client comes
     * last here.
     */
    public SearchRequest2 create() {
        SearchRequest2 instance = new SearchRequest2(
                schedulerProvider.get(),
                handlerProvider.get(),
                clientProvider.get()
        );
        // membersInjector receives the instance only once the constructor has finished.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<SearchRequest2> create(dagger.MembersInjector<SearchRequest2> membersInjector, javax.inject.Provider<TaskExecutor> schedulerProvider, javax.inject.Provider<SchedulerProvider> handlerProvider, javax.inject.Provider<DataRepository> clientProvider) {
        return new SearchRequestFactory2(membersInjector, schedulerProvider, handlerProvider, clientProvider);
    }
}
