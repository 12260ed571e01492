/*
 * Builds NewsPresenter instances for Dagger. Each get or create takes an IdRequest from the
 * provider and passes it to the constructor. It then runs the members injector, so the
 * field-injected requests and LoginModel are set.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.IdRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenterFactory implements Factory<NewsPresenter> {
    private final MembersInjector<NewsPresenter> presenterInjector;
    private final Provider<IdRequest> newsRepoProvider;

    public NewsPresenterFactory(MembersInjector<NewsPresenter> presenterInjector,
                                Provider<IdRequest> newsRepoProvider) {
        // These asserts only take effect when assertions are enabled.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert newsRepoProvider != null;
        this.newsRepoProvider = newsRepoProvider;
    }

    @Override
    public NewsPresenter get() {
        return create();
    }

    public NewsPresenter create() {
        NewsPresenter instance = new NewsPresenter(newsRepoProvider.get());
        // Injection must follow construction, because the other dependencies are fields and not
        // constructor arguments.
        presenterInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<NewsPresenter> create(
            MembersInjector<NewsPresenter> presenterInjector,
            Provider<IdRequest> newsRepoProvider) {
        return new NewsPresenterFactory(presenterInjector, newsRepoProvider);
    }
}
