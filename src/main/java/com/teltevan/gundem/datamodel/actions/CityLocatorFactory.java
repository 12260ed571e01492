package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.db.CityDbHelper;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;

/**
 * Builds a CityLocator from the city database and the common params.
 */
public final class CityLocatorFactory implements b.a.a_2 {
    private final c.a.a_2<CityDbHelper> dbProvider;
    private final c.a.a_2<CommonParam> commonParamProvider;

    public CityLocatorFactory(c.a.a_2<CityDbHelper> dbProvider, c.a.a_2<CommonParam> commonParamProvider) {
        // assert checks run only when assertions are enabled; otherwise a null provider is stored
        // and fails only when get is called.
        assert dbProvider != null;
        this.dbProvider = dbProvider;
        assert commonParamProvider != null;
        this.commonParamProvider = commonParamProvider;
    }

    @Override
    public Object c() {
        return get();
    }

    /**
     * Each call builds a new CityLocator, along with a new HTTP client and API instance.
     */
    public CityLocator get() {
        return new CityLocator(this.dbProvider.c(), this.commonParamProvider.c());
    }

    public static b.a.a_2<CityLocator> newFactory(c.a.a_2<CityDbHelper> dbProvider, c.a.a_2<CommonParam> commonParamProvider) {
        return new CityLocatorFactory(dbProvider, commonParamProvider);
    }
}
