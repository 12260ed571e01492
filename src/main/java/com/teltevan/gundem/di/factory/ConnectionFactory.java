package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.datamodel.actions.DataRepositoryImpl;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * Builds a DataRepository by passing the DataRepositoryImpl from contextProvider to the
 * component's provideDataSource.
 */
public final class ConnectionFactory implements b.a.a_2 {
    private final AppComponent module;
    private final c.a.a_2<DataRepositoryImpl> contextProvider;

    @Override
    public Object c() {
        return provideConnection();
    }

    public ConnectionFactory(AppComponent module, c.a.a_2<DataRepositoryImpl> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * contextProvider is queried on every call, not once at construction. A null result throws
     * NullPointerException rather than being returned.
     */
    public DataRepository provideConnection() {
        DataRepository repository = module.provideDataSource(this.contextProvider.c());
        if (repository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return repository;
        }
    }

    public static b.a.a_2<DataRepository> create(AppComponent module, c.a.a_2<DataRepositoryImpl> contextProvider) {
        return new ConnectionFactory(module, contextProvider);
    }
}
