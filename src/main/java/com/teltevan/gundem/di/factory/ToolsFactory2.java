package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.tools.LanguageManager;

/**
 * Supplies the LanguageManager held by the component. Each c() call delegates to provideTools()
 * without caching.
 */
public final class ToolsFactory2 implements b.a.a_2 {
    private final AppComponent module;

    @Override
    public Object c() {
        return provideTools();
    }

    public ToolsFactory2(AppComponent module) {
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

    public static b.a.a_2<LanguageManager> create(AppComponent module) {
        return new ToolsFactory2(module);
    }
}
