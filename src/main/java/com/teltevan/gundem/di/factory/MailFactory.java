package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.domain.executor.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.LoginUseCase;

/**
 * Builds a LoginUseCase through MailModule. newMail always uses new, so every c() call returns a
 * distinct instance.
 */
public final class MailFactory implements b.a.a_2 {
    private final MailModule module;
    private final c.a.a_2<DataRepository> clientProvider;
    private final c.a.a_2<TaskExecutor> tokenProvider;
    private final c.a.a_2<SchedulerProvider> credentialProvider;

    @Override
    public Object c() {
        return provideMail();
    }

    /**
     * The asserts check only when assertions are enabled. Otherwise a null argument surfaces
     * later, when provideMail dereferences it.
     */
    public MailFactory(MailModule module, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> tokenProvider, c.a.a_2<SchedulerProvider> credentialProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
        assert credentialProvider != null;
        this.credentialProvider = credentialProvider;
    }

    public LoginUseCase provideMail() {
        // The providers are queried once per call, left to right, matching newMail's parameter
        // order.
        LoginUseCase useCase = module.newMail(this.clientProvider.c(), this.tokenProvider.c(), this.credentialProvider.c());
        if (useCase == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return useCase;
        }
    }

    public static b.a.a_2<LoginUseCase> create(MailModule module, c.a.a_2<DataRepository> clientProvider, c.a.a_2<TaskExecutor> tokenProvider, c.a.a_2<SchedulerProvider> credentialProvider) {
        return new MailFactory(module, clientProvider, tokenProvider, credentialProvider);
    }
}
