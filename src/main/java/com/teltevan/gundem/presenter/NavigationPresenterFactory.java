/*
 * Builds NavigationBarPresenter instances for Dagger. Each get or create call takes an
 * IndexRequest from the provider, passes it to the constructor, and then runs the members injector
 * to fill the injected fields.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.IndexRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationPresenterFactory implements Factory<NavigationBarPresenter> {
    private final MembersInjector<NavigationBarPresenter> presenterInjector;
    private final Provider<IndexRequest> userLoaderProvider;

    public NavigationPresenterFactory(MembersInjector<NavigationBarPresenter> presenterInjector,
                                      Provider<IndexRequest> userLoaderProvider) {
        // These asserts only run when the JVM has assertions enabled. Without them, a null
        // provider fails later, on the first create.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert userLoaderProvider != null;
        this.userLoaderProvider = userLoaderProvider;
    }

    @Override
    public NavigationBarPresenter get() {
        return create();
    }

    public NavigationBarPresenter create() {
        NavigationBarPresenter instance = new NavigationBarPresenter(userLoaderProvider.get());
        // Member injection must follow construction, because loginModel is an injected field and
        // not a constructor argument.
        presenterInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that wraps the injector and provider in a new factory.
     */
    public static Factory<NavigationBarPresenter> create(
            MembersInjector<NavigationBarPresenter> presenterInjector,
            Provider<IndexRequest> userLoaderProvider) {
        return new NavigationPresenterFactory(presenterInjector, userLoaderProvider);
    }
}
