package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.domain.executor.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.GetHomeUseCase;

/**
 * Builds a GetHomeUseCase through PresenterModule from three providers. newPresenter always uses
 * new, so each c() call yields a distinct instance.
 */
public final class PresenterFactory implements b.a.a_2 {
    private final PresenterModule module;
    private final c.a.a_2<DataRepository> clientProvider;
    private final c.a.a_2<TaskExecutor> tokenProvider;
    private final c.a.a_2<SchedulerProvider> credentialProvider;

    @Override
    public Object c() {
        return providePresenter();
    }

    /**
     * The asserts check only when assertions are enabled. Otherwise a null argument surfaces
     * later, when providePresenter dereferences it.
     */
    public PresenterFactory(PresenterModule module, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> tokenProvider, c.a.a_2<SchedulerProvider> credentialProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
        assert credentialProvider != null;
        this.credentialProvider = credentialProvider;
    }

    public GetHomeUseCase providePresenter() {
        // Java evaluates arguments left to right, so the repository, executor and scheduler
        // providers are each queried once per call, in that order.
        GetHomeUseCase presenter = module.newPresenter(this.clientProvider.c(), this.tokenProvider.c(), this.credentialProvider.c());
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return presenter;
        }
    }

    public static b.a.a_2<GetHomeUseCase> create(PresenterModule module, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> tokenProvider, c.a.a_2<SchedulerProvider> credentialProvider) {
        return new PresenterFactory(module, clientProvider, tokenProvider, credentialProvider);
    }
}
