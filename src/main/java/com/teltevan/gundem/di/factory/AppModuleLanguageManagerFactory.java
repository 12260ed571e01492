package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.tools.LanguageManager;

/**
 * Supplies the LanguageManager held by the component. Each get() call delegates to provideLanguageManager()
 * without caching.
 */
public final class AppModuleLanguageManagerFactory implements dagger.internal.Factory {
    private final AppModule module;

    @Override
    public Object get() {
        return provideLanguageManager();
    }

    public AppModuleLanguageManagerFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A null from getLanguageManager() throws NullPointerException instead of being returned.
     */
    public LanguageManager provideLanguageManager() {
        LanguageManager manager = module.getLanguageManager();
        if (manager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return manager;
        }
    }

    public static dagger.internal.Factory<LanguageManager> create(AppModule module) {
        return new AppModuleLanguageManagerFactory(module);
    }
}
