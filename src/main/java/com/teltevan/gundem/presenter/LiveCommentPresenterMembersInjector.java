/*
 * Gives LiveCommentPresenter a PostLiveCommentRequest, calling the Provider's get() on every
 * injectMembers call. The view field that CommentCallback reads is not set here, so it must be
 * assigned separately before comment results arrive.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.teltevan.gundem.request.PostLiveCommentRequest;

/**
 * Sets LiveCommentPresenter.repository directly, which relies on that field being package-private.
 */
public final class LiveCommentPresenterMembersInjector implements MembersInjector<LiveCommentPresenter> {
    private final Provider<PostLiveCommentRequest> repositoryProvider;

    public LiveCommentPresenterMembersInjector(Provider<PostLiveCommentRequest> repositoryProvider) {
        // Checked only when assertions are enabled.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(LiveCommentPresenter instance) {
        // Rejects a null target with an explicit message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.repository = repositoryProvider.get();
    }

    public static MembersInjector<LiveCommentPresenter> create(Provider<PostLiveCommentRequest> repositoryProvider) {
        return new LiveCommentPresenterMembersInjector(repositoryProvider);
    }

}
