/*
 * Collects the required AppModule before a DaggerAppComponent is built: applicationModule(...)
 * rejects null and returns this builder for chaining, and build() throws IllegalStateException
 * while no module is set.
 */
package com.teltevan.gundem.di.component;

import com.teltevan.gundem.di.factory.AppModule;

public final class AppComponentBuilder {
    AppModule applicationModule;

    AppComponentBuilder() {
    }

    public AppComponent build() {
        if (applicationModule == null) {
            throw new IllegalStateException("applicationModule must be set");
        }
        return new DaggerAppComponent(this);
    }

    public AppComponentBuilder applicationModule(AppModule applicationModule) {
        if (applicationModule == null) {
            throw new NullPointerException("applicationModule");
        }
        this.applicationModule = applicationModule;
        return this;
    }
}
