/*
 * Fills the injected fields of the all-sources fragment. The base fragment injector goes first,
 * then presenter receives a SubscribePresenter, not the SubscriptionPresenter used by the other
 * subscribe screens.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.SubscribePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubscribeSourcesAllFragmentMembersInjector implements MembersInjector<SubscribeSourcesAllFragment> {
    private final MembersInjector<BaseFragment> superMembersInjector;

    private final Provider<SubscribePresenter> presenterProvider;

    public SubscribeSourcesAllFragmentMembersInjector(
            MembersInjector<BaseFragment> superMembersInjector,
            Provider<SubscribePresenter> presenterProvider) {
        // These asserts are checked only when assertions are enabled.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SubscribeSourcesAllFragment instance) {
        // Injecting into null throws before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled before the presenter field.
        superMembersInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static factory that hands both arguments to the constructor.
     */
    public static MembersInjector<SubscribeSourcesAllFragment> create(
            MembersInjector<BaseFragment> superMembersInjector,
            Provider<SubscribePresenter> presenterProvider) {
        return new SubscribeSourcesAllFragmentMembersInjector(
                superMembersInjector, presenterProvider);
    }
}
