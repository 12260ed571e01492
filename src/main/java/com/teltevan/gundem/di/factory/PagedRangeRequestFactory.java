/*
 * Supplies a PagedRangeRequest per get(). Three providers are read and passed to
 * ParamModule.newPagedRangeRequest, which places the module's stored int first, so every request
 * from one factory shares that int.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.PagedRangeRequest;

/**
 * Builds a PagedRangeRequest through ParamModule. It carries the module's stored int, and each get()
 * call yields a new request because the module always uses new.
 */
public final class PagedRangeRequestFactory implements dagger.internal.Factory {
    /**
     * The same ParamModule also builds MultiParamRequest and LoadMoreNewsRequest, so all three
     * kinds built from one module carry the same int.
     */
    private final ParamModule module;
    /**
     * Gives the DataRepository, first of the forwarded arguments.
     */
    private final javax.inject.Provider<DataRepository> clientProvider;
    /**
     * Gives the TaskExecutor, second forwarded argument.
     */
    private final javax.inject.Provider<TaskExecutor> tokenProvider;
    /**
     * Gives the SchedulerProvider, third forwarded argument.
     */
    private final javax.inject.Provider<SchedulerProvider> credentialProvider;

    @Override
    public Object get() {
        return providePagedRangeRequest();
    }

    public PagedRangeRequestFactory(ParamModule module, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> tokenProvider, javax.inject.Provider<SchedulerProvider> credentialProvider) {
        // Checked only when assertions are enabled; otherwise a null is stored and surfaces on the
        // first providePagedRangeRequest.
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
        assert credentialProvider != null;
        this.credentialProvider = credentialProvider;
    }

    public PagedRangeRequest providePagedRangeRequest() {
        // The providers are called left to right, once per call, in the order newPagedRangeRequest
        // expects. Whether the dependencies are shared depends on each provider.
        PagedRangeRequest request = module.newPagedRangeRequest(this.clientProvider.get(), this.tokenProvider.get(), this.credentialProvider.get());
        if (request == null) {
            // Keeps the non-null guarantee of get(): a null result fails here instead of reaching
            // the caller.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return request;
        }
    }

    public static dagger.internal.Factory<PagedRangeRequest> create(ParamModule module, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> tokenProvider, javax.inject.Provider<SchedulerProvider> credentialProvider) {
        // Builds a new factory per call; create() caches nothing.
        return new PagedRangeRequestFactory(module, clientProvider, tokenProvider, credentialProvider);
    }
}
