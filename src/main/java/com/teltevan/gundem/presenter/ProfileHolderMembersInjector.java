/*
 * Sets ChannelPresenter.channelRepository from a SaveChannelsRequest provider, pulling a value
 * from the provider on each injectMembers call.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.teltevan.gundem.request.SaveChannelsRequest;

public final class ProfileHolderMembersInjector implements MembersInjector<ChannelPresenter> {

    private final Provider<SaveChannelsRequest> profileHolderProvider;

    public ProfileHolderMembersInjector(
        final Provider<SaveChannelsRequest> profileHolderProvider) {
        // This is checked only when assertions are enabled; a null provider would otherwise fail
        // in injectMembers.
        assert profileHolderProvider != null;
        this.profileHolderProvider = profileHolderProvider;
    }

    @Override
    public void injectMembers(ChannelPresenter instance) {
        // A null target is rejected before the provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.channelRepository = profileHolderProvider.get();
    }

    public static MembersInjector<ChannelPresenter> create(
        final Provider<SaveChannelsRequest> profileHolderProvider) {
        return new ProfileHolderMembersInjector(profileHolderProvider);
    }
}
