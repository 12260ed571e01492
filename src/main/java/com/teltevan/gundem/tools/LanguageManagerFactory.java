package com.teltevan.gundem.tools;

import android.content.Context;

public final class LanguageManagerFactory implements b.a.a_2 {
    private final c.a.a_2<Context> contextProvider;

    @Override
    public Object c() {
        return get();
    }

    public LanguageManagerFactory(c.a.a_2<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call builds a new LanguageManager, which reads preferences and applies the locale in
     * its constructor.
     */
    public LanguageManager get() {
        return new LanguageManager(contextProvider.c());
    }

    public static b.a.a_2<LanguageManager> create(c.a.a_2<Context> contextProvider) {
        return new LanguageManagerFactory(contextProvider);
    }
}
