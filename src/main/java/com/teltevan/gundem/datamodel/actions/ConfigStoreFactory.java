package com.teltevan.gundem.datamodel.actions;

import android.content.Context;

import com.teltevan.gundem.tools.LanguageManager;

/**
 * Builds a ConfigRepository from the context and language manager.
 */
public final class ConfigStoreFactory implements b.a.a_2 {
    private final c.a.a_2<Context> contextProvider;
    private final c.a.a_2<LanguageManager> toolsProvider;

    public ConfigStoreFactory(c.a.a_2<Context> contextProvider, c.a.a_2<LanguageManager> toolsProvider) {
        // assert checks run only when assertions are enabled; otherwise a null provider is stored
        // and fails only in get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert toolsProvider != null;
        this.toolsProvider = toolsProvider;
    }

    @Override
    public Object c() {
        return get();
    }

    /**
     * Each call builds a new ConfigRepository; nothing is cached here.
     */
    public ConfigRepository get() {
        return new ConfigRepository(this.contextProvider.c(), this.toolsProvider.c());
    }

    public static b.a.a_2<ConfigRepository> newFactory(c.a.a_2<Context> contextProvider, c.a.a_2<LanguageManager> toolsProvider) {
        return new ConfigStoreFactory(contextProvider, toolsProvider);
    }
}
