package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.datamodel.executor.DefaultTaskExecutor;
import com.teltevan.gundem.domain.executor.TaskExecutor;

/**
 * Builds a TaskExecutor by passing the DefaultTaskExecutor from contextProvider to the component's
 * provideTaskExecutor.
 */
public final class CredentialFactory implements b.a.a_2 {
    private final AppComponent module;
    private final c.a.a_2<DefaultTaskExecutor> contextProvider;

    @Override
    public Object c() {
        return provideCredential();
    }

    public CredentialFactory(AppComponent module, c.a.a_2<DefaultTaskExecutor> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * contextProvider is queried on every call, not once at construction. A null result throws
     * NullPointerException rather than being returned.
     */
    public TaskExecutor provideCredential() {
        TaskExecutor executor = module.provideTaskExecutor(this.contextProvider.c());
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return executor;
        }
    }

    public static b.a.a_2<TaskExecutor> create(AppComponent module, c.a.a_2<DefaultTaskExecutor> contextProvider) {
        return new CredentialFactory(module, contextProvider);
    }
}
