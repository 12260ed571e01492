package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.navigation.IntentNavigator;

/**
 * Supplies the IntentNavigator from the component. Each c() call delegates to provideService()
 * without caching.
 */
public final class ServiceFactory implements b.a.a_2 {
    private final AppComponent module;

    @Override
    public Object c() {
        return provideService();
    }

    public ServiceFactory(AppComponent module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A null from createTracker() throws NullPointerException instead of being returned.
     */
    public IntentNavigator provideService() {
        IntentNavigator navigator = module.createTracker();
        if (navigator == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return navigator;
        }
    }

    public static b.a.a_2<IntentNavigator> create(AppComponent module) {
        return new ServiceFactory(module);
    }
}
