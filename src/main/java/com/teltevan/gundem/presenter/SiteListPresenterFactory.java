/*
 * Dagger Factory that builds a SiteListPresenter with its no-argument constructor and runs the
 * MembersInjector on it. Each get() returns a new instance.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SiteListPresenterFactory implements Factory<SiteListPresenter> {

    private final MembersInjector<SiteListPresenter> provider;

    public SiteListPresenterFactory(MembersInjector<SiteListPresenter> provider) {
        // Checked only when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public SiteListPresenter get() {
        return createInstance();
    }

    public SiteListPresenter createInstance() {
        SiteListPresenter instance = new SiteListPresenter();
        provider.injectMembers(instance);
        return instance;
    }

    public static Factory<SiteListPresenter> create(MembersInjector<SiteListPresenter> provider) {
        return new SiteListPresenterFactory(provider);
    }

}
