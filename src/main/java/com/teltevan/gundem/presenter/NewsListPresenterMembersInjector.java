package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.teltevan.gundem.request.OffRequest;

/**
 * Sets NewsListPresenter2.newsUseCase, which must stay package-visible for this assignment.
 */
public final class NewsListPresenterMembersInjector implements MembersInjector<NewsListPresenter2> {

    private final Provider<OffRequest> provider;

    public NewsListPresenterMembersInjector(
        final Provider<OffRequest> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public void injectMembers(NewsListPresenter2 instance) {
        // Null targets fail fast, before the provider is asked for a request.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.newsUseCase = provider.get();
    }

    public static MembersInjector<NewsListPresenter2> create(
        final Provider<OffRequest> provider) {
        return new NewsListPresenterMembersInjector(provider);
    }
}
