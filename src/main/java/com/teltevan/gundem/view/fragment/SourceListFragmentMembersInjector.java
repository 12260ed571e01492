/*
 * Fills the injected fields of the source list fragment. The base fragment's injector runs first,
 * then dataTool gets an EventTracker and sourcePresenter gets a MediaHomePresenter, each from its
 * own provider.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.MediaHomePresenter;
import com.teltevan.gundem.tools.EventTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SourceListFragmentMembersInjector implements MembersInjector<SourceListFragment> {
    private final MembersInjector<BaseFragment> superMembersInjector;

    /**
     * Supplies the tracker stored in dataTool, which the source list click listener uses to record
     * taps.
     */
    private final Provider<EventTracker> toolsProvider;

    private final Provider<MediaHomePresenter> adapterProvider;

    public SourceListFragmentMembersInjector(
            MembersInjector<BaseFragment> superMembersInjector,
            Provider<EventTracker> toolsProvider,
            Provider<MediaHomePresenter> adapterProvider) {
        // These asserts only run when assertions are enabled at run time.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert toolsProvider != null;
        this.toolsProvider = toolsProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(SourceListFragment instance) {
        // A null target throws before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected before this class's two fields.
        superMembersInjector.injectMembers(instance);
        instance.dataTool = toolsProvider.get();
        instance.sourcePresenter = adapterProvider.get();
    }

    /**
     * Static factory that forwards its three arguments to the constructor.
     */
    public static MembersInjector<SourceListFragment> create(
            MembersInjector<BaseFragment> superMembersInjector,
            Provider<EventTracker> toolsProvider,
            Provider<MediaHomePresenter> adapterProvider) {
        return new SourceListFragmentMembersInjector(
                superMembersInjector, toolsProvider, adapterProvider);
    }
}
