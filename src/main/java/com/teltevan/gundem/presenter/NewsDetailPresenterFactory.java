/*
 * Builds NewsDetailPresenter instances for Dagger. Each get or create takes values from the four
 * request providers and passes them to the constructor in the order comment post, like, detail and
 * analytics. It then runs the members injector, so commentListService and loginModel are set
 * before the presenter is returned.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.LongStringRequest;
import com.teltevan.gundem.request.PagedByIdRequest;
import com.teltevan.gundem.request.TimestampedRequest;
import com.teltevan.gundem.request.UpdateRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailPresenterFactory implements Factory<NewsDetailPresenter> {
    private final MembersInjector<NewsDetailPresenter> presenterInjector;
    private final Provider<LongStringRequest> commentPostServiceProvider;
    private final Provider<UpdateRequest> likeServiceProvider;
    private final Provider<TimestampedRequest> detailServiceProvider;
    /**
     * Its value is passed as the presenter's fourth constructor argument, statisticsService.
     */
    private final Provider<PagedByIdRequest> analyticsServiceProvider;

    public NewsDetailPresenterFactory(MembersInjector<NewsDetailPresenter> presenterInjector,
                                      Provider<LongStringRequest> commentPostServiceProvider, Provider<UpdateRequest> likeServiceProvider, Provider<TimestampedRequest> detailServiceProvider, Provider<PagedByIdRequest> analyticsServiceProvider) {
        // These asserts only run when assertions are enabled. Without them, a null provider
        // surfaces on the first create.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert commentPostServiceProvider != null;
        this.commentPostServiceProvider = commentPostServiceProvider;
        assert likeServiceProvider != null;
        this.likeServiceProvider = likeServiceProvider;
        assert detailServiceProvider != null;
        this.detailServiceProvider = detailServiceProvider;
        assert analyticsServiceProvider != null;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public NewsDetailPresenter get() {
        return create();
    }

    public NewsDetailPresenter create() {
        NewsDetailPresenter instance =
                new NewsDetailPresenter(commentPostServiceProvider.get(), likeServiceProvider.get(), detailServiceProvider.get(), analyticsServiceProvider.get());
        // Injection runs after construction. Before this line the presenter's loginModel and
        // commentListService are still null.
        presenterInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that wraps the injector and the four providers in a new factory.
     */
    public static Factory<NewsDetailPresenter> create(
            MembersInjector<NewsDetailPresenter> presenterInjector,
            Provider<LongStringRequest> commentPostServiceProvider, Provider<UpdateRequest> likeServiceProvider, Provider<TimestampedRequest> detailServiceProvider, Provider<PagedByIdRequest> analyticsServiceProvider) {
        return new NewsDetailPresenterFactory(presenterInjector, commentPostServiceProvider, likeServiceProvider, detailServiceProvider, analyticsServiceProvider);
    }
}
