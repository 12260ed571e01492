/*
 * Fills the injected fields of a push list fragment. The base fragment's injector runs first, then
 * feedPresenter is set from its provider.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.ArticlePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PushListFragmentMembersInjector implements MembersInjector<PushListFragment> {
    private final MembersInjector<BaseFragment> superMembersInjector;

    private final Provider<ArticlePresenter> presenterProvider;

    public PushListFragmentMembersInjector(
            MembersInjector<BaseFragment> superMembersInjector,
            Provider<ArticlePresenter> presenterProvider) {
        // These asserts only check anything when the JVM runs with assertions enabled; the fields
        // are assigned either way.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PushListFragment instance) {
        // A null target fails with a NullPointerException before either injector touches it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superMembersInjector.injectMembers(instance);
        // get() is called on every injection, so whether fragments share a presenter depends on
        // how the provider is bound.
        instance.feedPresenter = presenterProvider.get();
    }

    public static MembersInjector<PushListFragment> create(
            MembersInjector<BaseFragment> superMembersInjector,
            Provider<ArticlePresenter> presenterProvider) {
        return new PushListFragmentMembersInjector(superMembersInjector, presenterProvider);
    }
}
