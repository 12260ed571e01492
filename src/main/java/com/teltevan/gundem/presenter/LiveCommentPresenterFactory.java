/*
 * Supplies LiveCommentPresenter objects. get() delegates to createInstance, which constructs a new
 * presenter and then has the members injector set its fields, so each call yields a distinct,
 * injected object.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LiveCommentPresenterFactory implements Factory<LiveCommentPresenter> {

    private final MembersInjector<LiveCommentPresenter> provider;

    public LiveCommentPresenterFactory(MembersInjector<LiveCommentPresenter> provider) {
        // The assert runs only with assertions enabled. Without them, a null injector fails at the
        // first createInstance call.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public LiveCommentPresenter get() {
        return createInstance();
    }

    public LiveCommentPresenter createInstance() {
        LiveCommentPresenter instance = new LiveCommentPresenter();
        provider.injectMembers(instance);
        return instance;
    }

    public static Factory<LiveCommentPresenter> create(MembersInjector<LiveCommentPresenter> provider) {
        return new LiveCommentPresenterFactory(provider);
    }

}
