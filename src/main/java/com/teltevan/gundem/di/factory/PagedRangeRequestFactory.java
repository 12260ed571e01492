package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.domain.executor.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.PagedRangeRequest;

/**
 * Builds a PagedRangeRequest through ParamModule. It carries the module's stored int, and each c()
 * call yields a new request because the module always uses new.
 */
public final class PagedRangeRequestFactory implements b.a.a_2 {
    private final ParamModule module;
    private final c.a.a_2<DataRepository> clientProvider;
    private final c.a.a_2<TaskExecutor> tokenProvider;
    private final c.a.a_2<SchedulerProvider> credentialProvider;

    @Override
    public Object c() {
        return providePagedRangeRequest();
    }

    /**
     * The asserts check only when assertions are enabled. Otherwise a null surfaces later, when
     * providePagedRangeRequest dereferences it.
     */
    public PagedRangeRequestFactory(ParamModule module, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> tokenProvider, c.a.a_2<SchedulerProvider> credentialProvider) {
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
        // The providers are queried once per call, left to right, in the module method's parameter
        // order.
        PagedRangeRequest request = module.newPagedRangeRequest(this.clientProvider.c(), this.tokenProvider.c(), this.credentialProvider.c());
        if (request == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return request;
        }
    }

    public static b.a.a_2<PagedRangeRequest> create(ParamModule module, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> tokenProvider, c.a.a_2<SchedulerProvider> credentialProvider) {
        return new PagedRangeRequestFactory(module, clientProvider, tokenProvider, credentialProvider);
    }
}
