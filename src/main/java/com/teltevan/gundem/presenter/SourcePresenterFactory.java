/*
 * Dagger Factory that builds SourcePresenter through its constructor, taking one AccountIdRequest
 * and one SubSourceRequest from its providers on every get().
 */
package com.teltevan.gundem.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.teltevan.gundem.request.AccountIdRequest;
import com.teltevan.gundem.request.SubSourceRequest;

public final class SourcePresenterFactory implements Factory<SourcePresenter> {

    /**
     * This provider supplies the AccountIdRequest, which SourcePresenter stores as
     * subscriptionRepository; the next one supplies the SubSourceRequest stored as
     * sourceRepository. Types, not names, decide the match.
     */
    private final Provider<AccountIdRequest> sourceRepositoryProvider;
    private final Provider<SubSourceRequest> subscriptionRepositoryProvider;

    public SourcePresenterFactory(Provider<AccountIdRequest> sourceRepositoryProvider, Provider<SubSourceRequest> subscriptionRepositoryProvider) {
        // Checked only when assertions are enabled.
        assert sourceRepositoryProvider != null;
        this.sourceRepositoryProvider = sourceRepositoryProvider;
        assert subscriptionRepositoryProvider != null;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    }

    @Override
    public SourcePresenter get() {
        return createInstance();
    }

    public SourcePresenter createInstance() {
        // Argument order must follow SourcePresenter's constructor: AccountIdRequest first, then
        // SubSourceRequest.
        return new SourcePresenter(sourceRepositoryProvider.get(), subscriptionRepositoryProvider.get());
    }

    public static Factory<SourcePresenter> create(Provider<AccountIdRequest> sourceRepositoryProvider, Provider<SubSourceRequest> subscriptionRepositoryProvider) {
        return new SourcePresenterFactory(sourceRepositoryProvider, subscriptionRepositoryProvider);
    }

}
