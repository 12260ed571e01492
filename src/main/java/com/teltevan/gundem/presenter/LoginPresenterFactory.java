/*
 * Dagger Factory that creates a LoginPresenter with its no-argument constructor and runs the
 * MembersInjector on it before returning. Each get() yields a fresh, injected instance.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {

    private final MembersInjector<LoginPresenter> provider;

    public LoginPresenterFactory(MembersInjector<LoginPresenter> provider) {
        // Checked only when assertions are enabled; a null injector otherwise fails in
        // createInstance.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public LoginPresenter get() {
        return createInstance();
    }

    public LoginPresenter createInstance() {
        LoginPresenter instance = new LoginPresenter();
        provider.injectMembers(instance);
        return instance;
    }

    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> provider) {
        return new LoginPresenterFactory(provider);
    }

}
