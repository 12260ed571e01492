package com.teltevan.gundem;

import dagger.internal.Factory;

/**
 * Dagger factory for DefaultSchedulerProvider. Every get() builds a new instance.
 */
public enum SchedulerProviderFactory implements Factory<DefaultSchedulerProvider> {
    INSTANCE;

    @Override
    public DefaultSchedulerProvider get() {
        return new DefaultSchedulerProvider();
    }

    public static Factory<DefaultSchedulerProvider> create() {
        return INSTANCE;
    }
}
