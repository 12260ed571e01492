/*
 * Fills SiteListPresenter's three request fields from javax.inject Providers. injectMembers calls
 * each provider's get() on every injection and assigns the result directly to the package-private
 * field; SiteListPresenterFactory runs it after constructing a presenter. The view is not set
 * here.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.teltevan.gundem.request.DeleteSiteUseCase;
import com.teltevan.gundem.request.ItemByIdRequest;
import com.teltevan.gundem.request.TimedCountRequest;

public final class SiteListPresenterMembersInjector implements MembersInjector<SiteListPresenter> {
    private final Provider<TimedCountRequest> siteRepositoryProvider;
    private final Provider<ItemByIdRequest> followRepositoryProvider;
    private final Provider<DeleteSiteUseCase> unfollowRepositoryProvider;

    public SiteListPresenterMembersInjector(Provider<TimedCountRequest> siteRepositoryProvider, Provider<ItemByIdRequest> followRepositoryProvider, Provider<DeleteSiteUseCase> unfollowRepositoryProvider) {
        // These null checks run only with assertions enabled.
        assert siteRepositoryProvider != null;
        this.siteRepositoryProvider = siteRepositoryProvider;
        assert followRepositoryProvider != null;
        this.followRepositoryProvider = followRepositoryProvider;
        assert unfollowRepositoryProvider != null;
        this.unfollowRepositoryProvider = unfollowRepositoryProvider;
    }

    @Override
    public void injectMembers(SiteListPresenter instance) {
        // Fails with an explicit message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider feeds the field of the same name; order carries no dependency.
        instance.siteRepository = siteRepositoryProvider.get();
        instance.followRepository = followRepositoryProvider.get();
        instance.unfollowRepository = unfollowRepositoryProvider.get();
    }

    /**
     * Static entry point taking the providers in constructor order.
     */
    public static MembersInjector<SiteListPresenter> create(Provider<TimedCountRequest> siteRepositoryProvider, Provider<ItemByIdRequest> followRepositoryProvider, Provider<DeleteSiteUseCase> unfollowRepositoryProvider) {
        return new SiteListPresenterMembersInjector(siteRepositoryProvider, followRepositoryProvider, unfollowRepositoryProvider);
    }

}
