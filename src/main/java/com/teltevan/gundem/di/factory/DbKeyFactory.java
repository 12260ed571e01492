package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.datamodel.db.WeatherDbHelper;

/**
 * Supplies the WeatherDbHelper held by the component. Each get() call delegates to provideDbKey()
 * without caching.
 */
public final class DbKeyFactory implements dagger.internal.Factory {
    private final AppModule module;

    @Override
    public Object get() {
        return provideDbKey();
    }

    public DbKeyFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A null from getWeatherDbHelper() throws NullPointerException instead of being returned.
     */
    public WeatherDbHelper provideDbKey() {
        WeatherDbHelper dbHelper = module.getWeatherDbHelper();
        if (dbHelper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return dbHelper;
        }
    }

    public static dagger.internal.Factory<WeatherDbHelper> create(AppModule module) {
        return new DbKeyFactory(module);
    }
}
