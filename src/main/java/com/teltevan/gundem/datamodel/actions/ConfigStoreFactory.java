/*
 * Dagger factory that creates a new ConfigRepository on each get, from a Context and a
 * LanguageManager pulled from its providers at call time.
 */
package com.teltevan.gundem.datamodel.actions;

import android.content.Context;

import com.teltevan.gundem.tools.LanguageManager;

public final class ConfigStoreFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<LanguageManager> toolsProvider;

    public ConfigStoreFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LanguageManager> toolsProvider) {
        // These asserts check only when assertions are enabled. Otherwise, a null provider
        // surfaces as an exception in get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert toolsProvider != null;
        this.toolsProvider = toolsProvider;
    }

    public ConfigRepository get() {
        return new ConfigRepository(this.contextProvider.get(), this.toolsProvider.get());
    }

    /**
     * Returns a plain new factory. No caching or scoping happens here.
     */
    public static dagger.internal.Factory<ConfigRepository> newFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<LanguageManager> toolsProvider) {
        return new ConfigStoreFactory(contextProvider, toolsProvider);
    }
}
