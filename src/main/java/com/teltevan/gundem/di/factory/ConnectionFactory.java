/*
 * Exposes AppModule.provideDataRepository as a dagger Factory. Each get() pulls a
 * DataRepositoryImpl from contextProvider, runs it through the module and returns the
 * DataRepository it gives back, after a null check.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.datamodel.actions.DataRepositoryImpl;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * Builds a DataRepository by passing the DataRepositoryImpl from contextProvider to the
 * component's provideDataRepository.
 */
public final class ConnectionFactory implements dagger.internal.Factory {
    private final AppModule module;
    private final javax.inject.Provider<DataRepositoryImpl> contextProvider;

    @Override
    public Object get() {
        return provideConnection();
    }

    public ConnectionFactory(AppModule module, javax.inject.Provider<DataRepositoryImpl> contextProvider) {
        assert module != null;
        this.module = module;
        // Checked only when the JVM runs with assertions enabled; otherwise a null provider is
        // stored and fails at the first get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public DataRepository provideConnection() {
        // The provider is read before the module runs, so an exception from contextProvider.get()
        // propagates and provideDataRepository is never reached.
        DataRepository repository = module.provideDataRepository(this.contextProvider.get());
        if (repository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return repository;
        }
    }

    public static dagger.internal.Factory<DataRepository> create(AppModule module, javax.inject.Provider<DataRepositoryImpl> contextProvider) {
        return new ConnectionFactory(module, contextProvider);
    }
}
