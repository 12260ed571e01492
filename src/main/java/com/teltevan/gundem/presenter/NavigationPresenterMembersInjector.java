/*
 * Fills NavigationBarPresenter's injected loginModel field from a provider. The factory calls it
 * right after it constructs each presenter.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.view.model.LoginModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationPresenterMembersInjector implements
        MembersInjector<NavigationBarPresenter> {
    private final Provider<LoginModel> loginModelProvider;

    public NavigationPresenterMembersInjector(
            Provider<LoginModel> loginModelProvider) {
        assert loginModelProvider != null;
        this.loginModelProvider = loginModelProvider;
    }

    @Override
    public void injectMembers(NavigationBarPresenter instance) {
        // A null target fails fast with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on every call, so whether presenters share one LoginModel
        // depends on how it is bound.
        instance.loginModel = loginModelProvider.get();
    }

    public static MembersInjector<NavigationBarPresenter> create(
            Provider<LoginModel> loginModelProvider) {
        return new NavigationPresenterMembersInjector(loginModelProvider);
    }
}
