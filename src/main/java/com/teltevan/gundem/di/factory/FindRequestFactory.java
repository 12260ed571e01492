/*
 * Supplies FindRequest objects by pulling a DataRepository, TaskExecutor and SchedulerProvider
 * from its providers and passing them to ServiceModule.provideFindRequest. Unlike the account-id
 * and list-page requests, FindRequest is built without the module's user id, so the id given to
 * ServiceModule has no effect here. Each get() yields a new FindRequest because the module
 * constructs one per call.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.request.FindRequest;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindRequestFactory implements Factory<FindRequest> {
    private final ServiceModule serviceModule;

    private final Provider<DataRepository> userSessionProvider;

    private final Provider<TaskExecutor> dataSourceProvider;

    private final Provider<SchedulerProvider> localStoreProvider;

    public FindRequestFactory(
            ServiceModule serviceModule,
            Provider<DataRepository> userSessionProvider,
            Provider<TaskExecutor> dataSourceProvider,
            Provider<SchedulerProvider> localStoreProvider) {
        // Checked only when assertions are enabled; otherwise a null slips through and fails at
        // get().
        assert serviceModule != null;
        this.serviceModule = serviceModule;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert localStoreProvider != null;
        this.localStoreProvider = localStoreProvider;
    }

    @Override
    public FindRequest get() {
        // Each provider is asked once per call, in repository, executor, scheduler order.
        FindRequest provided = serviceModule.provideFindRequest(userSessionProvider.get(), dataSourceProvider.get(), localStoreProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static shortcut to the constructor, returning the Factory interface.
     */
    public static Factory<FindRequest> create(
            ServiceModule serviceModule,
            Provider<DataRepository> userSessionProvider,
            Provider<TaskExecutor> dataSourceProvider,
            Provider<SchedulerProvider> localStoreProvider) {
        return new FindRequestFactory(serviceModule, userSessionProvider, dataSourceProvider, localStoreProvider);
    }
}
