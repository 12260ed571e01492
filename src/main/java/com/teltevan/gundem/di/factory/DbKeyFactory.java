package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.datamodel.db.WeatherDbHelper;

/**
 * Supplies the WeatherDbHelper held by the component. Each c() call delegates to provideDbKey()
 * without caching.
 */
public final class DbKeyFactory implements b.a.a_2 {
    private final AppComponent module;

    @Override
    public Object c() {
        return provideDbKey();
    }

    public DbKeyFactory(AppComponent module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A null from getSessionDb() throws NullPointerException instead of being returned.
     */
    public WeatherDbHelper provideDbKey() {
        WeatherDbHelper dbHelper = module.getSessionDb();
        if (dbHelper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return dbHelper;
        }
    }

    public static b.a.a_2<WeatherDbHelper> create(AppComponent module) {
        return new DbKeyFactory(module);
    }
}
