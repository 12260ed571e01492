/*
 * Supplies a LoadMoreNewsRequest on each get(). Three injected providers are read in turn and
 * passed to ParamModule.newLoadMoreNewsRequest, which puts its stored int in front of them.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.LoadMoreNewsRequest;

/**
 * Builds a LoadMoreNewsRequest through ParamModule. The module's stored int goes in first. Each
 * get() call yields a new request, since the module always uses new.
 */
public final class LoadMoreNewsRequestFactory implements dagger.internal.Factory {
    /**
     * Shared by every get() call, so all requests from this factory carry the same int the module
     * was built with.
     */
    private final ParamModule module;
    /**
     * Source of the DataRepository, the first of the three arguments handed to the module.
     */
    private final javax.inject.Provider<DataRepository> clientProvider;
    /**
     * Source of the TaskExecutor, the second module argument.
     */
    private final javax.inject.Provider<TaskExecutor> tokenProvider;
    /**
     * Source of the SchedulerProvider, the third module argument.
     */
    private final javax.inject.Provider<SchedulerProvider> credentialProvider;

    @Override
    public Object get() {
        return provideLoadMoreNewsRequest();
    }

    /**
     * The asserts check only when assertions are enabled. Otherwise a null surfaces later, when
     * provideLoadMoreNewsRequest dereferences it.
     */
    public LoadMoreNewsRequestFactory(ParamModule module, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> tokenProvider, javax.inject.Provider<SchedulerProvider> credentialProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
        assert credentialProvider != null;
        this.credentialProvider = credentialProvider;
    }

    public LoadMoreNewsRequest provideLoadMoreNewsRequest() {
        // The providers are invoked left to right, once per call, in the module's parameter order.
        // Their generic types all differ, so passing them to create() in the wrong order does not
        // compile.
        LoadMoreNewsRequest request = module.newLoadMoreNewsRequest(this.clientProvider.get(), this.tokenProvider.get(), this.credentialProvider.get());
        if (request == null) {
            // Keeps get() from ever returning null: a null from the module fails here, not later
            // at the caller.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return request;
        }
    }

    public static dagger.internal.Factory<LoadMoreNewsRequest> create(ParamModule module, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> tokenProvider, javax.inject.Provider<SchedulerProvider> credentialProvider) {
        // create() only calls the constructor. Two calls give two independent factories, even if
        // they share one module.
        return new LoadMoreNewsRequestFactory(module, clientProvider, tokenProvider, credentialProvider);
    }
}
