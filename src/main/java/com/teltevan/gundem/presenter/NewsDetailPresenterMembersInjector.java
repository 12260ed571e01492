/*
 * Sets NewsDetailPresenter's two injected fields, commentListService and loginModel, from their
 * providers. NewsDetailPresenterFactory calls it right after constructing each presenter.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.CommentListRequest;
import com.teltevan.gundem.view.model.LoginModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailPresenterMembersInjector implements
        MembersInjector<NewsDetailPresenter> {
    private final Provider<CommentListRequest> commentListServiceProvider;
    private final Provider<LoginModel> loginModelProvider;

    public NewsDetailPresenterMembersInjector(
            Provider<CommentListRequest> commentListServiceProvider,
            Provider<LoginModel> loginModelProvider) {
        assert commentListServiceProvider != null;
        this.commentListServiceProvider = commentListServiceProvider;
        assert loginModelProvider != null;
        this.loginModelProvider = loginModelProvider;
    }

    @Override
    public void injectMembers(NewsDetailPresenter instance) {
        // A null target fails fast with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both providers are queried on each call, so each presenter gets whatever the bindings
        // return at that moment.
        instance.commentListService = commentListServiceProvider.get();
        instance.loginModel = loginModelProvider.get();
    }

    /**
     * Static entry point that wraps both providers in a new injector.
     */
    public static MembersInjector<NewsDetailPresenter> create(
            Provider<CommentListRequest> commentListServiceProvider,
            Provider<LoginModel> loginModelProvider) {
        return new NewsDetailPresenterMembersInjector(commentListServiceProvider, loginModelProvider);
    }
}
