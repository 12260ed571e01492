/*
 * Supplies SubSourceRequest objects by reading a DataRepository, TaskExecutor and
 * SchedulerProvider from its three providers and handing them to
 * ServiceModule.provideSubSourceRequest. That module method does not use ServiceModule's user id
 * and creates a new request for every get() call; this factory itself keeps no instance between
 * calls.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.request.SubSourceRequest;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubSourceRequestFactory implements Factory<SubSourceRequest> {
    private final ServiceModule serviceModule;

    private final Provider<DataRepository> userSessionProvider;

    private final Provider<TaskExecutor> dataSourceProvider;

    private final Provider<SchedulerProvider> localStoreProvider;

    public SubSourceRequestFactory(
            ServiceModule serviceModule,
            Provider<DataRepository> userSessionProvider,
            Provider<TaskExecutor> dataSourceProvider,
            Provider<SchedulerProvider> localStoreProvider) {
        // Assertions only; when disabled, a null argument is accepted and fails later in get().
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
    public SubSourceRequest get() {
        // Reads each provider once per call, in the order the module method lists its parameters.
        SubSourceRequest provided = serviceModule.provideSubSourceRequest(userSessionProvider.get(), dataSourceProvider.get(), localStoreProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point with the constructor's arguments, returned as the Factory interface.
     */
    public static Factory<SubSourceRequest> create(
            ServiceModule serviceModule,
            Provider<DataRepository> userSessionProvider,
            Provider<TaskExecutor> dataSourceProvider,
            Provider<SchedulerProvider> localStoreProvider) {
        return new SubSourceRequestFactory(serviceModule, userSessionProvider, dataSourceProvider, localStoreProvider);
    }
}
