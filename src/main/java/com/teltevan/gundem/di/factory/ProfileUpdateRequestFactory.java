package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.domain.executor.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.ProfileUpdateRequest;

/**
 * Builds a ProfileUpdateRequest through ParamModule. The module's stored int goes in first. Each
 * c() call yields a new request, since the module always uses new.
 */
public final class ProfileUpdateRequestFactory implements b.a.a_2 {
    private final ParamModule module;
    private final c.a.a_2<DataRepository> clientProvider;
    private final c.a.a_2<TaskExecutor> tokenProvider;
    private final c.a.a_2<SchedulerProvider> credentialProvider;

    @Override
    public Object c() {
        return provideProfileUpdateRequest();
    }

    /**
     * The asserts check only when assertions are enabled. Otherwise a null surfaces later, when
     * provideProfileUpdateRequest dereferences it.
     */
    public ProfileUpdateRequestFactory(ParamModule module, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> tokenProvider, c.a.a_2<SchedulerProvider> credentialProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
        assert credentialProvider != null;
        this.credentialProvider = credentialProvider;
    }

    public ProfileUpdateRequest provideProfileUpdateRequest() {
        // The providers are queried once per call, left to right, in the module method's parameter
        // order.
        ProfileUpdateRequest request = module.newProfileUpdateRequest(this.clientProvider.c(), this.tokenProvider.c(), this.credentialProvider.c());
        if (request == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return request;
        }
    }

    public static b.a.a_2<ProfileUpdateRequest> create(ParamModule module, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> tokenProvider, c.a.a_2<SchedulerProvider> credentialProvider) {
        return new ProfileUpdateRequestFactory(module, clientProvider, tokenProvider, credentialProvider);
    }
}
