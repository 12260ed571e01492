package com.teltevan.gundem.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.teltevan.gundem.request.LoginUseCase;

/**
 * Builds a ResultPresenter from the provider's LoginUseCase on every get(). Nothing is cached
 * here.
 */
public final class ResultPresenterFactory implements Factory<ResultPresenter> {

    private final Provider<LoginUseCase> provider;

    public ResultPresenterFactory(Provider<LoginUseCase> provider) {
        // This check runs only when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public ResultPresenter get() {
        return createInstance();
    }

    public ResultPresenter createInstance() {
        return new ResultPresenter(provider.get());
    }

    public static Factory<ResultPresenter> create(Provider<LoginUseCase> provider) {
        return new ResultPresenterFactory(provider);
    }

}
