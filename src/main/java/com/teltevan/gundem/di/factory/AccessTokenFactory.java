package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.DefaultSchedulerProvider;
import com.teltevan.gundem.base.SchedulerProvider;

/**
 * Builds a SchedulerProvider by passing the DefaultSchedulerProvider from contextProvider to the
 * component's provideLocalStore.
 */
public final class AccessTokenFactory implements b.a.a_2 {
    private final AppComponent module;
    private final c.a.a_2<DefaultSchedulerProvider> contextProvider;

    @Override
    public Object c() {
        return provideAccessToken();
    }

    public AccessTokenFactory(AppComponent module, c.a.a_2<DefaultSchedulerProvider> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * contextProvider is queried on every call, not once at construction. A null result throws
     * NullPointerException rather than being returned.
     */
    public SchedulerProvider provideAccessToken() {
        SchedulerProvider provider = module.provideLocalStore(this.contextProvider.c());
        if (provider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provider;
        }
    }

    public static b.a.a_2<SchedulerProvider> create(AppComponent module, c.a.a_2<DefaultSchedulerProvider> contextProvider) {
        return new AccessTokenFactory(module, contextProvider);
    }
}
