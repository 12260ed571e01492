/*
 * Supplies ListPageRequest objects through ServiceModule.provideListPageRequest, which combines
 * the module's user id with the DataRepository, TaskExecutor and SchedulerProvider read from this
 * factory's providers. Because the module builds a new request per call, two get() calls return
 * two distinct instances sharing the same user id.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.request.ListPageRequest;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListPageRequestFactory implements Factory<ListPageRequest> {
    private final ServiceModule serviceModule;

    private final Provider<DataRepository> userSessionProvider;

    private final Provider<TaskExecutor> dataSourceProvider;

    private final Provider<SchedulerProvider> localStoreProvider;

    public ListPageRequestFactory(
            ServiceModule serviceModule,
            Provider<DataRepository> userSessionProvider,
            Provider<TaskExecutor> dataSourceProvider,
            Provider<SchedulerProvider> localStoreProvider) {
        // Assertion checks apply only with assertions enabled; a null module or provider otherwise
        // goes unnoticed until get().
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
    public ListPageRequest get() {
        // The three providers are each read once per call, in the order of the module method's
        // parameters.
        ListPageRequest provided = serviceModule.provideListPageRequest(userSessionProvider.get(), dataSourceProvider.get(), localStoreProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Equivalent to calling the constructor, but typed as Factory.
     */
    public static Factory<ListPageRequest> create(
            ServiceModule serviceModule,
            Provider<DataRepository> userSessionProvider,
            Provider<TaskExecutor> dataSourceProvider,
            Provider<SchedulerProvider> localStoreProvider) {
        return new ListPageRequestFactory(serviceModule, userSessionProvider, dataSourceProvider, localStoreProvider);
    }
}
