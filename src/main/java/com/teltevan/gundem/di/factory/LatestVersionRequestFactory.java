/*
 * Wires SettingModule into the injection graph as the source of LatestVersionRequest objects,
 * combining it with a DataRepository, TaskExecutor and SchedulerProvider taken from three
 * providers. The module reference and providers are stored once by the constructor and never
 * replaced, so every request is built by the same module from whatever those providers return at
 * get() time.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.request.LatestVersionRequest;
import com.teltevan.gundem.domain.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LatestVersionRequest through SettingModule for each get(). Nothing is cached,
 * so every call produces a new request and queries all three providers again.
 */
public final class LatestVersionRequestFactory implements Factory<LatestVersionRequest> {
    /**
     * The SettingModule that does the construction; get() only relays arguments to it.
     */
    private final SettingModule channelListRequestModule;

    private final Provider<DataRepository> userSessionProvider;

    private final Provider<TaskExecutor> dataSourceProvider;

    private final Provider<SchedulerProvider> localStoreProvider;

    public LatestVersionRequestFactory(
            SettingModule channelListRequestModule,
            Provider<DataRepository> userSessionProvider,
            Provider<TaskExecutor> dataSourceProvider,
            Provider<SchedulerProvider> localStoreProvider) {
        // These assertions guard only when enabled at run time; with them off, a null is accepted
        // and later throws from get().
        assert channelListRequestModule != null;
        this.channelListRequestModule = channelListRequestModule;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert localStoreProvider != null;
        this.localStoreProvider = localStoreProvider;
    }

    @Override
    public LatestVersionRequest get() {
        // The argument order DataRepository, TaskExecutor, SchedulerProvider follows
        // provideLatestVersionRequest's parameter list.
        LatestVersionRequest provided = channelListRequestModule.provideLatestVersionRequest(userSessionProvider.get(), dataSourceProvider.get(), localStoreProvider.get());
        // A null result becomes a NullPointerException here instead of being injected.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point that builds the factory with the same four arguments as the constructor.
     */
    public static Factory<LatestVersionRequest> create(
            SettingModule channelListRequestModule,
            Provider<DataRepository> userSessionProvider,
            Provider<TaskExecutor> dataSourceProvider,
            Provider<SchedulerProvider> localStoreProvider) {
        return new LatestVersionRequestFactory(channelListRequestModule, userSessionProvider, dataSourceProvider, localStoreProvider);
    }
}
