/*
 * Dagger Factory that builds a ChannelListPresenter with its no-argument constructor and then
 * fills its fields through the supplied MembersInjector. Each get() returns a new instance, and
 * nothing is cached.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChannelListPresenterFactory implements Factory<ChannelListPresenter> {

    private final MembersInjector<ChannelListPresenter> provider;

    public ChannelListPresenterFactory(MembersInjector<ChannelListPresenter> provider) {
        // The assert runs only when assertions are enabled; otherwise a null injector fails later,
        // in createInstance.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public ChannelListPresenter get() {
        return createInstance();
    }

    public ChannelListPresenter createInstance() {
        ChannelListPresenter instance = new ChannelListPresenter();
        provider.injectMembers(instance);
        return instance;
    }

    public static Factory<ChannelListPresenter> create(MembersInjector<ChannelListPresenter> provider) {
        return new ChannelListPresenterFactory(provider);
    }

}
