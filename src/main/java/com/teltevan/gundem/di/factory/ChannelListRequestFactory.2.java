package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.domain.executor.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.ChannelListRequest2;

/**
 * Builds a ChannelListRequest2 through PresenterModule. newChannelListRequest always uses new, so
 * every c() call returns a distinct request.
 */
public final class ChannelListRequestFactory implements b.a.a_2 {
    private final PresenterModule module;
    private final c.a.a_2<DataRepository> clientProvider;
    private final c.a.a_2<TaskExecutor> tokenProvider;
    private final c.a.a_2<SchedulerProvider> credentialProvider;

    @Override
    public Object c() {
        return provideChannelListRequest();
    }

    /**
     * The asserts check only when assertions are enabled. Otherwise a null argument surfaces
     * later, when provideChannelListRequest dereferences it.
     */
    public ChannelListRequestFactory(PresenterModule module, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> tokenProvider, c.a.a_2<SchedulerProvider> credentialProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
        assert credentialProvider != null;
        this.credentialProvider = credentialProvider;
    }

    public ChannelListRequest2 provideChannelListRequest() {
        // The three providers are queried once per call, left to right. Their order must match the
        // module method's parameters.
        ChannelListRequest2 request = module.newChannelListRequest(this.clientProvider.c(), this.tokenProvider.c(), this.credentialProvider.c());
        if (request == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return request;
        }
    }

    public static b.a.a_2<ChannelListRequest2> create(PresenterModule module, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> tokenProvider, c.a.a_2<SchedulerProvider> credentialProvider) {
        return new ChannelListRequestFactory(module, clientProvider, tokenProvider, credentialProvider);
    }
}
