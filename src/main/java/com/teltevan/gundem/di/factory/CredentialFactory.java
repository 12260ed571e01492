/*
 * Exposes AppModule.provideTaskExecutor as a dagger Factory. Each get() pulls a TaskExecutorImpl
 * from contextProvider, passes it to the module and returns the TaskExecutor it yields, after a
 * null check.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.datamodel.executor.TaskExecutorImpl;
import com.teltevan.gundem.base.TaskExecutor;

/**
 * Builds a TaskExecutor by passing the TaskExecutorImpl from contextProvider to the component's
 * provideTaskExecutor.
 */
public final class CredentialFactory implements dagger.internal.Factory {
    private final AppModule module;
    private final javax.inject.Provider<TaskExecutorImpl> contextProvider;

    @Override
    public Object get() {
        return provideCredential();
    }

    public CredentialFactory(AppModule module, javax.inject.Provider<TaskExecutorImpl> contextProvider) {
        assert module != null;
        this.module = module;
        // Like the module check above, this assert only runs with assertions enabled; a null
        // provider otherwise fails later, inside provideCredential.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public TaskExecutor provideCredential() {
        // The TaskExecutorImpl is obtained first and any exception from its provider propagates
        // unchanged, before the module is called.
        TaskExecutor executor = module.provideTaskExecutor(this.contextProvider.get());
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return executor;
        }
    }

    public static dagger.internal.Factory<TaskExecutor> create(AppModule module, javax.inject.Provider<TaskExecutorImpl> contextProvider) {
        return new CredentialFactory(module, contextProvider);
    }
}
