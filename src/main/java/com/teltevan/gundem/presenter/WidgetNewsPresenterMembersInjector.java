/*
 * Dagger MembersInjector for WidgetNewsPresenter that holds a single provider; create only wraps
 * the constructor, and each injectMembers call requests a value from that provider.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.teltevan.gundem.request.OffRequest;

/**
 * Sets WidgetNewsPresenter.newsUseCase, which must stay package-visible for this assignment.
 */
public final class WidgetNewsPresenterMembersInjector implements MembersInjector<WidgetNewsPresenter> {

    private final Provider<OffRequest> provider;

    public WidgetNewsPresenterMembersInjector(
        final Provider<OffRequest> provider) {
        // This is checked only when assertions are enabled; otherwise a null provider fails in
        // injectMembers.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public void injectMembers(WidgetNewsPresenter instance) {
        // A null target is rejected before the provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.newsUseCase = provider.get();
    }

    public static MembersInjector<WidgetNewsPresenter> create(
        final Provider<OffRequest> provider) {
        return new WidgetNewsPresenterMembersInjector(provider);
    }
}
