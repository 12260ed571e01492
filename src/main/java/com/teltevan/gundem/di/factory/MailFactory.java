/*
 * Supplies a PostFeedbackUseCase per get(). The DataRepository, TaskExecutor and SchedulerProvider
 * providers are each read once, in that order, and passed to MailModule.newMail; the result is
 * returned after a null check.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.PostFeedbackUseCase;

/**
 * Builds a PostFeedbackUseCase through MailModule. newMail always uses new, so every get() call returns a
 * distinct instance.
 */
public final class MailFactory implements dagger.internal.Factory {
    /**
     * Holds no state of its own. newMail builds the use case straight from its three arguments.
     */
    private final MailModule module;
    /**
     * Gives the DataRepository, the first newMail argument. Read anew on every call, so its own
     * scoping decides sharing.
     */
    private final javax.inject.Provider<DataRepository> clientProvider;
    /**
     * Gives the TaskExecutor, the second newMail argument.
     */
    private final javax.inject.Provider<TaskExecutor> tokenProvider;
    /**
     * Gives the SchedulerProvider, the third newMail argument.
     */
    private final javax.inject.Provider<SchedulerProvider> credentialProvider;

    @Override
    public Object get() {
        return provideMail();
    }

    public MailFactory(MailModule module, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> tokenProvider, javax.inject.Provider<SchedulerProvider> credentialProvider) {
        // Active only with assertions enabled; without them a null module shows up as a
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
        assert credentialProvider != null;
        this.credentialProvider = credentialProvider;
    }

    public PostFeedbackUseCase provideMail() {
        // Argument order must match newMail(DataRepository, TaskExecutor, SchedulerProvider). If
        // any provider throws, the later providers and newMail are not called.
        PostFeedbackUseCase useCase = module.newMail(this.clientProvider.get(), this.tokenProvider.get(), this.credentialProvider.get());
        if (useCase == null) {
            // Same non-null rule as the other factories, so callers of get() never need their own
            // null check.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return useCase;
        }
    }

    public static dagger.internal.Factory<PostFeedbackUseCase> create(MailModule module, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> tokenProvider, javax.inject.Provider<SchedulerProvider> credentialProvider) {
        // Returns a new factory each time; nothing is cached at this level.
        return new MailFactory(module, clientProvider, tokenProvider, credentialProvider);
    }
}
