package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.navigation.IntentNavigator;

/**
 * Supplies the IntentNavigator from the component. Each get() call delegates to provideService()
 * without caching.
 */
public final class ServiceFactory implements dagger.internal.Factory {
    private final AppModule module;

    @Override
    public Object get() {
        return provideService();
    }

    public ServiceFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A null from createIntentNavigator() throws NullPointerException instead of being returned.
     */
    public IntentNavigator provideService() {
        IntentNavigator navigator = module.createIntentNavigator();
        if (navigator == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return navigator;
        }
    }

    public static dagger.internal.Factory<IntentNavigator> create(AppModule module) {
        return new ServiceFactory(module);
    }
}
