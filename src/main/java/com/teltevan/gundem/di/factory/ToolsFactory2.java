package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.tools.LanguageManager;

/**
 * Supplies the LanguageManager held by the component. Each get() call delegates to provideTools()
 * without caching.
 */
public final class ToolsFactory2 implements dagger.internal.Factory {
    private final AppModule module;

    @Override
    public Object get() {
        return provideTools();
    }

    public ToolsFactory2(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A null from getPreferences() throws NullPointerException instead of being returned.
     */
    public LanguageManager provideTools() {
        LanguageManager manager = module.getPreferences();
        if (manager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return manager;
        }
    }

    public static dagger.internal.Factory<LanguageManager> create(AppModule module) {
        return new ToolsFactory2(module);
    }
}
