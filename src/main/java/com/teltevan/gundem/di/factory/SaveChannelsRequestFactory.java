/*
 * Supplies SaveChannelsRequest objects to the dependency graph. create wraps a PresenterModule and
 * three providers. Each get() asks every provider for its current value and passes the three
 * values to the module's newSaveChannelsRequest.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.SaveChannelsRequest;

/**
 * Builds a SaveChannelsRequest through PresenterModule. newSaveChannelsRequest always uses new, so
 * every get() call returns a distinct request.
 */
public final class SaveChannelsRequestFactory implements dagger.internal.Factory {
    private final PresenterModule module;
    /**
     * clientProvider supplies the DataRepository, tokenProvider the TaskExecutor and
     * credentialProvider the SchedulerProvider, and they reach the module in that order.
     */
    private final javax.inject.Provider<DataRepository> clientProvider;
    private final javax.inject.Provider<TaskExecutor> tokenProvider;
    private final javax.inject.Provider<SchedulerProvider> credentialProvider;

    /**
     * The class implements the raw Factory type, so get() returns Object. create hands it out as
     * Factory<SaveChannelsRequest> through an unchecked conversion.
     */
    @Override
    public Object get() {
        return provideSaveChannelsRequest();
    }

    /**
     * The asserts check only when assertions are enabled. Otherwise a null argument surfaces
     * later, when provideSaveChannelsRequest dereferences it.
     */
    public SaveChannelsRequestFactory(PresenterModule module, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> tokenProvider, javax.inject.Provider<SchedulerProvider> credentialProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
        assert credentialProvider != null;
        this.credentialProvider = credentialProvider;
    }

    public SaveChannelsRequest provideSaveChannelsRequest() {
        // All three providers are queried on every call, so each request gets whatever instance
        // each provider yields at that moment.
        SaveChannelsRequest request = module.newSaveChannelsRequest(this.clientProvider.get(), this.tokenProvider.get(), this.credentialProvider.get());
        // If the module returns null, the NullPointerException is thrown right here rather than
        // passing null on to the injection site.
        if (request == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return request;
        }
    }

    /**
     * The arguments keep the constructor's order, and the constructor's assert checks apply to
     * them.
     */
    public static dagger.internal.Factory<SaveChannelsRequest> create(PresenterModule module, javax.inject.Provider<DataRepository> clientProvider, javax.inject.Provider<TaskExecutor> tokenProvider, javax.inject.Provider<SchedulerProvider> credentialProvider) {
        return new SaveChannelsRequestFactory(module, clientProvider, tokenProvider, credentialProvider);
    }
}
