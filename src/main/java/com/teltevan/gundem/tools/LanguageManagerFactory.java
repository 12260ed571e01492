/*
 * Dagger factory that builds a LanguageManager from the provided Context. Each get call constructs
 * a new instance, which loads and applies the language again.
 */
package com.teltevan.gundem.tools;

import android.content.Context;

public final class LanguageManagerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;

    public LanguageManagerFactory(javax.inject.Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public LanguageManager get() {
        return new LanguageManager(contextProvider.get());
    }

    public static dagger.internal.Factory<LanguageManager> create(javax.inject.Provider<Context> contextProvider) {
        return new LanguageManagerFactory(contextProvider);
    }
}
