package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.datamodel.db.NewsDbHelper;

/**
 * Supplies the NewsDbHelper held by the component. Each get() call delegates to provideDbRecord()
 * without caching.
 */
public final class DbRecordFactory implements dagger.internal.Factory {
    private final AppModule module;

    @Override
    public Object get() {
        return provideDbRecord();
    }

    public DbRecordFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A null from getNewsDbHelper() throws NullPointerException instead of being returned.
     */
    public NewsDbHelper provideDbRecord() {
        NewsDbHelper dbHelper = module.getNewsDbHelper();
        if (dbHelper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return dbHelper;
        }
    }

    public static dagger.internal.Factory<NewsDbHelper> create(AppModule module) {
        return new DbRecordFactory(module);
    }
}
