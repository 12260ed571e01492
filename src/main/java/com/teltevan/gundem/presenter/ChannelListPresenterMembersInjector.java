/*
 * Fills ChannelListPresenter's package-private collaborator fields from five javax.inject
 * Providers, one per field. The injector is built once through create or the constructor.
 * injectMembers then runs per presenter, as ChannelListPresenterFactory does right after
 * construction. Every injection calls get() on each provider, so the providers' scope decides
 * whether presenters share request objects.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.request.GetChannelsUseCase;
import com.teltevan.gundem.request.ListAllRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.view.model.LoginModel;

public final class ChannelListPresenterMembersInjector implements MembersInjector<ChannelListPresenter> {
    private final Provider<GetChannelsUseCase> channelRepositoryProvider;
    private final Provider<ListAllRequest> policyRepositoryProvider;
    private final Provider<UpdateRequest> popupRepositoryProvider;
    private final Provider<LoginModel> loginModelProvider;
    private final Provider<CommonParam> commonParamProvider;

    public ChannelListPresenterMembersInjector(Provider<GetChannelsUseCase> channelRepositoryProvider, Provider<ListAllRequest> policyRepositoryProvider, Provider<UpdateRequest> popupRepositoryProvider, Provider<LoginModel> loginModelProvider, Provider<CommonParam> commonParamProvider) {
        // These null checks use assert and so run only with assertions enabled.
        assert channelRepositoryProvider != null;
        this.channelRepositoryProvider = channelRepositoryProvider;
        assert policyRepositoryProvider != null;
        this.policyRepositoryProvider = policyRepositoryProvider;
        assert popupRepositoryProvider != null;
        this.popupRepositoryProvider = popupRepositoryProvider;
        assert loginModelProvider != null;
        this.loginModelProvider = loginModelProvider;
        assert commonParamProvider != null;
        this.commonParamProvider = commonParamProvider;
    }

    @Override
    public void injectMembers(ChannelListPresenter instance) {
        // Fails fast with an explicit message before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field is set independently in any order. The view field is not set here, so
        // attachView is still required.
        instance.channelRepository = channelRepositoryProvider.get();
        instance.policyRepository = policyRepositoryProvider.get();
        instance.popupRepository = popupRepositoryProvider.get();
        instance.loginModel = loginModelProvider.get();
        instance.commonParam = commonParamProvider.get();
    }

    /**
     * Static entry point, equivalent to calling the constructor with the same providers.
     */
    public static MembersInjector<ChannelListPresenter> create(Provider<GetChannelsUseCase> channelRepositoryProvider, Provider<ListAllRequest> policyRepositoryProvider, Provider<UpdateRequest> popupRepositoryProvider, Provider<LoginModel> loginModelProvider, Provider<CommonParam> commonParamProvider) {
        return new ChannelListPresenterMembersInjector(channelRepositoryProvider, policyRepositoryProvider, popupRepositoryProvider, loginModelProvider, commonParamProvider);
    }

}
