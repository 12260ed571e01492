/*
 * Wraps AppModule.provideSchedulerProvider as a dagger Factory. Each get() reads a
 * DefaultSchedulerProvider from contextProvider, passes it to the module and returns the result,
 * turning a null into a NullPointerException.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.DefaultSchedulerProvider;
import com.teltevan.gundem.base.SchedulerProvider;

/**
 * Builds a SchedulerProvider by passing the DefaultSchedulerProvider from contextProvider to the
 * component's provideSchedulerProvider.
 */
public final class AccessTokenFactory implements dagger.internal.Factory {
    private final AppModule module;
    private final javax.inject.Provider<DefaultSchedulerProvider> contextProvider;

    @Override
    public Object get() {
        // The raw Factory type makes get() return Object, while create() hands the same object out
        // typed as Factory<SchedulerProvider>.
        return provideAccessToken();
    }

    public AccessTokenFactory(AppModule module, javax.inject.Provider<DefaultSchedulerProvider> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public SchedulerProvider provideAccessToken() {
        // contextProvider.get() runs on every call, so whether the DefaultSchedulerProvider is
        // shared or fresh is decided by that provider, not here.
        SchedulerProvider provider = module.provideSchedulerProvider(this.contextProvider.get());
        if (provider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provider;
        }
    }

    public static dagger.internal.Factory<SchedulerProvider> create(AppModule module, javax.inject.Provider<DefaultSchedulerProvider> contextProvider) {
        return new AccessTokenFactory(module, contextProvider);
    }
}
