/*
 * Supplies a GetChannelListUseCase per get(). The DataRepository, TaskExecutor and
 * SchedulerProvider providers are read once each and passed to PresenterModule.newPresenter; the
 * result is returned after a null check.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.GetChannelListUseCase;

/**
 * Builds a GetChannelListUseCase through PresenterModule from three providers. newPresenter always uses
 * new, so each get() call yields a distinct instance.
 */
public final class PresenterFactory implements dagger.internal.Factory {
    /**
     * PresenterModule holds no fields, so this factory's output depends only on what the three
     * providers return.
     */
    private final PresenterModule module;
    /**
     * Gives the DataRepository, first newPresenter argument.
     */
    private final javax.inject.Provider<DataRepository> clientProvider;
    /**
     * Gives the TaskExecutor, second newPresenter argument.
     */
    private final javax.inject.Provider<TaskExecutor> tokenProvider;
    /**
     * Gives the SchedulerProvider, third newPresenter argument.
     */
    private final javax.inject.Provider<SchedulerProvider> credentialProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public PresenterFactory(PresenterModule module, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> tokenProvider, javax.inject.Provider<SchedulerProvider> credentialProvider) {
        // Enforced only with assertions enabled; otherwise a null module fails with a
        // NullPointerException inside providePresenter.
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
        assert credentialProvider != null;
        this.credentialProvider = credentialProvider;
    }

    public GetChannelListUseCase providePresenter() {
        // Provider calls run in argument order. If one throws, neither the remaining providers nor
        // newPresenter run, and the exception reaches the caller of get().
        GetChannelListUseCase presenter = module.newPresenter(this.clientProvider.get(), this.tokenProvider.get(), this.credentialProvider.get());
        if (presenter == null) {
            // Turns a null from the module into a NullPointerException, so get() never returns
            // null.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return presenter;
        }
    }

    public static dagger.internal.Factory<GetChannelListUseCase> create(PresenterModule module, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> tokenProvider, javax.inject.Provider<SchedulerProvider> credentialProvider) {
        // Only calls the constructor; each create() yields an independent factory.
        return new PresenterFactory(module, clientProvider, tokenProvider, credentialProvider);
    }
}
