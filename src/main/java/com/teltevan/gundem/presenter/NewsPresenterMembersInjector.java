/*
 * Fills the five field-injected dependencies of NewsPresenter from their providers: the comment
 * list, paged items, like and index range requests, and the LoginModel. NewsPresenterFactory calls
 * it right after construction. Until then those fields are null, and any presenter method that
 * uses them would throw NullPointerException.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.GetPagedItemsUseCase;
import com.teltevan.gundem.request.IndexRangeRequest;
import com.teltevan.gundem.request.CommentListRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.view.model.LoginModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPresenterMembersInjector implements
        MembersInjector<NewsPresenter> {
    private final Provider<CommentListRequest> commentListServiceProvider;
    private final Provider<GetPagedItemsUseCase> voteServiceProvider;
    private final Provider<UpdateRequest> likeServiceProvider;
    private final Provider<IndexRangeRequest> subscribeServiceProvider;
    private final Provider<LoginModel> loginModelProvider;

    public NewsPresenterMembersInjector(
            Provider<CommentListRequest> commentListServiceProvider,
            Provider<GetPagedItemsUseCase> voteServiceProvider,
            Provider<UpdateRequest> likeServiceProvider,
            Provider<IndexRangeRequest> subscribeServiceProvider,
            Provider<LoginModel> loginModelProvider) {
        // Each assert guards one provider, but only when assertions are enabled; otherwise a null
        // provider fails on the first injectMembers call.
        assert commentListServiceProvider != null;
        this.commentListServiceProvider = commentListServiceProvider;
        assert voteServiceProvider != null;
        this.voteServiceProvider = voteServiceProvider;
        assert likeServiceProvider != null;
        this.likeServiceProvider = likeServiceProvider;
        assert subscribeServiceProvider != null;
        this.subscribeServiceProvider = subscribeServiceProvider;
        assert loginModelProvider != null;
        this.loginModelProvider = loginModelProvider;
    }

    @Override
    public void injectMembers(NewsPresenter instance) {
        // A null target fails fast with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is queried once per call, so injecting the same presenter again replaces
        // all five fields with whatever the bindings return at that time.
        instance.commentListService = commentListServiceProvider.get();
        instance.voteService = voteServiceProvider.get();
        instance.likeService = likeServiceProvider.get();
        instance.subscribeService = subscribeServiceProvider.get();
        instance.loginModel = loginModelProvider.get();
    }

    /**
     * Static entry point that takes the providers in the constructor's order, which is also the
     * order injectMembers assigns them.
     */
    public static MembersInjector<NewsPresenter> create(
            Provider<CommentListRequest> commentListServiceProvider,
            Provider<GetPagedItemsUseCase> voteServiceProvider,
            Provider<UpdateRequest> likeServiceProvider,
            Provider<IndexRangeRequest> subscribeServiceProvider,
            Provider<LoginModel> loginModelProvider) {
        return new NewsPresenterMembersInjector(commentListServiceProvider, voteServiceProvider,
                likeServiceProvider,
                subscribeServiceProvider, loginModelProvider);
    }
}
