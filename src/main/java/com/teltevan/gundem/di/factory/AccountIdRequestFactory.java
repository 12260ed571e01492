/*
 * Supplies AccountIdRequest objects for injection by handing ServiceModule the DataRepository,
 * TaskExecutor and SchedulerProvider taken from its three providers. The module and providers are
 * fixed at construction. Each get() asks every provider once and delegates construction to
 * ServiceModule.provideAccountIdRequest, which also passes the module's user id.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.request.AccountIdRequest;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountIdRequestFactory implements Factory<AccountIdRequest> {
    private final ServiceModule serviceModule;

    private final Provider<DataRepository> userSessionProvider;

    private final Provider<TaskExecutor> dataSourceProvider;

    private final Provider<SchedulerProvider> localStoreProvider;

    public AccountIdRequestFactory(
            ServiceModule serviceModule,
            Provider<DataRepository> userSessionProvider,
            Provider<TaskExecutor> dataSourceProvider,
            Provider<SchedulerProvider> localStoreProvider) {
        // These null checks run only when the JVM has assertions enabled; without them a null
        // argument is stored and surfaces as a NullPointerException at the first get().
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
    public AccountIdRequest get() {
        // Providers are read in repository, executor, scheduler order, matching the module
        // method's parameter list; since the three types differ, a swapped order would not
        // compile.
        AccountIdRequest provided = serviceModule.provideAccountIdRequest(userSessionProvider.get(), dataSourceProvider.get(), localStoreProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point equivalent to the constructor, typed as Factory so callers depend only on
     * the interface.
     */
    public static Factory<AccountIdRequest> create(
            ServiceModule serviceModule,
            Provider<DataRepository> userSessionProvider,
            Provider<TaskExecutor> dataSourceProvider,
            Provider<SchedulerProvider> localStoreProvider) {
        return new AccountIdRequestFactory(serviceModule, userSessionProvider, dataSourceProvider, localStoreProvider);
    }
}
