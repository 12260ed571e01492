/*
 * Sets InterestPresenter.interestUseCase from a Dagger provider, fetching a value from the
 * provider on each injectMembers call.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.teltevan.gundem.request.IntegerListRequest;

public final class InterestPresenterMembersInjector implements MembersInjector<InterestPresenter> {

    private final Provider<IntegerListRequest> interestUseCaseProvider;

    public InterestPresenterMembersInjector(
        final Provider<IntegerListRequest> interestUseCaseProvider) {
        // This is enforced only with assertions enabled.
        assert interestUseCaseProvider != null;
        this.interestUseCaseProvider = interestUseCaseProvider;
    }

    @Override
    public void injectMembers(InterestPresenter instance) {
        // Throws before touching the provider, so a null target never consumes a provided request.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.interestUseCase = interestUseCaseProvider.get();
    }

    public static MembersInjector<InterestPresenter> create(
        final Provider<IntegerListRequest> interestUseCaseProvider) {
        // Only wraps the constructor, with no caching.
        return new InterestPresenterMembersInjector(interestUseCaseProvider);
    }
}
