/*
 * Dagger Factory for ResultPresenter that uses constructor injection instead of a MembersInjector.
 */
package com.teltevan.gundem.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.teltevan.gundem.request.PostFeedbackUseCase;

/**
 * Builds a ResultPresenter from the provider's PostFeedbackUseCase on every get(). Nothing is cached
 * here.
 */
public final class ResultPresenterFactory implements Factory<ResultPresenter> {

    private final Provider<PostFeedbackUseCase> provider;

    public ResultPresenterFactory(Provider<PostFeedbackUseCase> provider) {
        // Checked only when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public ResultPresenter get() {
        return createInstance();
    }

    public ResultPresenter createInstance() {
        // Calls provider.get() once per presenter, so the provider's scope decides whether
        // presenters share a use case.
        return new ResultPresenter(provider.get());
    }

    public static Factory<ResultPresenter> create(Provider<PostFeedbackUseCase> provider) {
        return new ResultPresenterFactory(provider);
    }

}
