/*
 * Fills the injected fields of the subscribe fragment. Base-fragment fields come first, then
 * presenter is set from the SubscriptionPresenter provider and eventTracker from the EventTracker
 * provider.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.SubscriptionPresenter;
import com.teltevan.gundem.tools.EventTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SubscribeFragmentMembersInjector implements MembersInjector<SubscribeFragment> {
    private final MembersInjector<BaseFragment> superMembersInjector;

    /**
     * Supplies the SubscriptionPresenter that goes into the fragment's presenter field.
     */
    private final Provider<SubscriptionPresenter> injectorProvider;

    private final Provider<EventTracker> toolsProvider;

    public SubscribeFragmentMembersInjector(
            MembersInjector<BaseFragment> superMembersInjector,
            Provider<SubscriptionPresenter> injectorProvider,
            Provider<EventTracker> toolsProvider) {
        // These asserts guard against null providers only when assertions are enabled at run time;
        // the fields are assigned either way.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert injectorProvider != null;
        this.injectorProvider = injectorProvider;
        assert toolsProvider != null;
        this.toolsProvider = toolsProvider;
    }

    @Override
    public void injectMembers(SubscribeFragment instance) {
        // Injecting into null throws a NullPointerException at once.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are filled before the subclass fields, keeping base-to-derived order.
        superMembersInjector.injectMembers(instance);
        instance.presenter = injectorProvider.get();
        instance.eventTracker = toolsProvider.get();
    }

    /**
     * Static factory that forwards its arguments unchanged to the constructor.
     */
    public static MembersInjector<SubscribeFragment> create(
            MembersInjector<BaseFragment> superMembersInjector,
            Provider<SubscriptionPresenter> injectorProvider,
            Provider<EventTracker> toolsProvider) {
        return new SubscribeFragmentMembersInjector(
                superMembersInjector, injectorProvider, toolsProvider);
    }
}
