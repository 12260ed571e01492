package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.datamodel.db.CityDbHelper;

/**
 * Supplies the CityDbHelper held by the component. Each get() call delegates to provideDbEntity(),
 * so nothing is cached here.
 */
public final class DbEntityFactory implements dagger.internal.Factory {
    private final AppModule component;

    @Override
    public Object get() {
        return provideDbEntity();
    }

    public DbEntityFactory(AppModule component) {
        assert component != null;
        this.component = component;
    }

    /**
     * A null from getCityDbHelper() throws NullPointerException instead of being handed out.
     */
    public CityDbHelper provideDbEntity() {
        CityDbHelper dbHelper = component.getCityDbHelper();
        if (dbHelper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return dbHelper;
        }
    }

    public static dagger.internal.Factory<CityDbHelper> create(AppModule component) {
        return new DbEntityFactory(component);
    }
}
