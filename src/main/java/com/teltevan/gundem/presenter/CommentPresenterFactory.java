package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CommentPresenterFactory implements Factory<CommentPresenter> {

    private final MembersInjector<CommentPresenter> provider;

    public CommentPresenterFactory(MembersInjector<CommentPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public CommentPresenter get() {
        return createInstance();
    }

    /**
     * The presenter has a no-arg constructor, so its repository field comes from the members
     * injector. A new instance is built on every get().
     */
    public CommentPresenter createInstance() {
        CommentPresenter instance = new CommentPresenter();
        provider.injectMembers(instance);
        return instance;
    }

    public static Factory<CommentPresenter> create(MembersInjector<CommentPresenter> provider) {
        return new CommentPresenterFactory(provider);
    }

}
