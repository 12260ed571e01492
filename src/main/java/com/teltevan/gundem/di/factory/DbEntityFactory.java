package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.datamodel.db.CityDbHelper;

/**
 * Supplies the CityDbHelper held by the component. Each c() call delegates to provideDbEntity(),
 * so nothing is cached here.
 */
public final class DbEntityFactory implements b.a.a_2 {
    private final AppComponent component;

    @Override
    public Object c() {
        return provideDbEntity();
    }

    public DbEntityFactory(AppComponent component) {
        assert component != null;
        this.component = component;
    }

    /**
     * A null from getCacheDb() throws NullPointerException instead of being handed out.
     */
    public CityDbHelper provideDbEntity() {
        CityDbHelper dbHelper = component.getCacheDb();
        if (dbHelper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return dbHelper;
        }
    }

    public static b.a.a_2<CityDbHelper> create(AppComponent component) {
        return new DbEntityFactory(component);
    }
}
