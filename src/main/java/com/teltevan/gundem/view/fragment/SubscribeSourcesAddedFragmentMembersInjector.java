/*
 * Fills the injected fields of the added-sources fragment. The base fragment injector runs first,
 * then the presenter field receives a SubscriptionPresenter from its provider.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.SubscriptionPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubscribeSourcesAddedFragmentMembersInjector implements MembersInjector<SubscribeSourcesAddedFragment> {
    private final MembersInjector<BaseFragment> superMembersInjector;

    private final Provider<SubscriptionPresenter> presenterProvider;

    public SubscribeSourcesAddedFragmentMembersInjector(
            MembersInjector<BaseFragment> superMembersInjector,
            Provider<SubscriptionPresenter> presenterProvider) {
        // These null checks run only when assertions are enabled.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SubscribeSourcesAddedFragment instance) {
        // A null target throws before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superMembersInjector.injectMembers(instance);
        // get() is called on every injection, so each fragment instance asks the provider anew.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static factory that forwards both arguments to the constructor.
     */
    public static MembersInjector<SubscribeSourcesAddedFragment> create(
            MembersInjector<BaseFragment> superMembersInjector,
            Provider<SubscriptionPresenter> presenterProvider) {
        return new SubscribeSourcesAddedFragmentMembersInjector(
                superMembersInjector, presenterProvider);
    }
}
