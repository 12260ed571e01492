/*
 * Dagger factory that builds a fresh CityLocator on each get, from the database helper and common
 * parameters its two providers return at that moment.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.db.CityDbHelper;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;

public final class CityLocatorFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<CityDbHelper> dbProvider;
    private final javax.inject.Provider<CommonParam> commonParamProvider;

    public CityLocatorFactory(javax.inject.Provider<CityDbHelper> dbProvider, javax.inject.Provider<CommonParam> commonParamProvider) {
        // These asserts check only when assertions are enabled. Without them, a null provider is
        // stored and fails later, inside get.
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert commonParamProvider != null;
        this.commonParamProvider = commonParamProvider;
    }

    public CityLocator get() {
        return new CityLocator(this.dbProvider.get(), this.commonParamProvider.get());
    }

    /**
     * Static entry point that only wraps the two providers in a new factory.
     */
    public static dagger.internal.Factory<CityLocator> newFactory(javax.inject.Provider<CityDbHelper> dbProvider, javax.inject.Provider<CommonParam> commonParamProvider) {
        return new CityLocatorFactory(dbProvider, commonParamProvider);
    }
}
