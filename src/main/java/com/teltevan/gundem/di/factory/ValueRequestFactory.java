/*
 * Supplies ValueRequest objects through ServiceModule.provideValueRequest, which builds one from
 * the DataRepository, TaskExecutor and SchedulerProvider taken from this factory's providers and
 * does not pass ServiceModule's user id. A new ValueRequest comes back from the module on each
 * get(), and a null result is rejected with a NullPointerException.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.request.ValueRequest;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ValueRequestFactory implements Factory<ValueRequest> {
    private final ServiceModule serviceModule;

    private final Provider<DataRepository> userSessionProvider;

    private final Provider<TaskExecutor> dataSourceProvider;

    private final Provider<SchedulerProvider> localStoreProvider;

    public ValueRequestFactory(
            ServiceModule serviceModule,
            Provider<DataRepository> userSessionProvider,
            Provider<TaskExecutor> dataSourceProvider,
            Provider<SchedulerProvider> localStoreProvider) {
        // These asserts guard only when assertions are enabled; if not, nulls pass and fail at the
        // first get().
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
    public ValueRequest get() {
        // All three providers are read on each call, once apiece.
        ValueRequest provided = serviceModule.provideValueRequest(userSessionProvider.get(), dataSourceProvider.get(), localStoreProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static equivalent of the constructor, typed as Factory.
     */
    public static Factory<ValueRequest> create(
            ServiceModule serviceModule,
            Provider<DataRepository> userSessionProvider,
            Provider<TaskExecutor> dataSourceProvider,
            Provider<SchedulerProvider> localStoreProvider) {
        return new ValueRequestFactory(serviceModule, userSessionProvider, dataSourceProvider, localStoreProvider);
    }
}
