package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.datamodel.db.NewsDbHelper;

/**
 * Supplies the NewsDbHelper held by the component. Each c() call delegates to provideDbRecord()
 * without caching.
 */
public final class DbRecordFactory implements b.a.a_2 {
    private final AppComponent module;

    @Override
    public Object c() {
        return provideDbRecord();
    }

    public DbRecordFactory(AppComponent module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A null from getSettingsDb() throws NullPointerException instead of being returned.
     */
    public NewsDbHelper provideDbRecord() {
        NewsDbHelper dbHelper = module.getSettingsDb();
        if (dbHelper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return dbHelper;
        }
    }

    public static b.a.a_2<NewsDbHelper> create(AppComponent module) {
        return new DbRecordFactory(module);
    }
}
