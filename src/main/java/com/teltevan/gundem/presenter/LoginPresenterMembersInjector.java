/*
 * Injects LoginPresenter's four collaborator fields from javax.inject Providers. The constructor
 * stores the providers. injectMembers calls each provider's get() and assigns the result to the
 * matching package-private field, and LoginPresenterFactory runs it right after constructing a
 * presenter. The provider names differ from the fields they feed, so injectMembers is the mapping
 * to follow.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.teltevan.gundem.request.FacebookLoginUseCase;
import com.teltevan.gundem.request.GoogleSignInRequest;
import com.teltevan.gundem.request.LogoutRequest;
import com.teltevan.gundem.view.model.LoginModel;

public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
    private final Provider<FacebookLoginUseCase> userRepositoryProvider;
    private final Provider<GoogleSignInRequest> policyRepositoryProvider;
    private final Provider<LogoutRequest> configRepositoryProvider;
    private final Provider<LoginModel> loginModelProvider;

    public LoginPresenterMembersInjector(Provider<FacebookLoginUseCase> userRepositoryProvider, Provider<GoogleSignInRequest> policyRepositoryProvider, Provider<LogoutRequest> configRepositoryProvider, Provider<LoginModel> loginModelProvider) {
        // These checks use assert and run only with assertions enabled.
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert policyRepositoryProvider != null;
        this.policyRepositoryProvider = policyRepositoryProvider;
        assert configRepositoryProvider != null;
        this.configRepositoryProvider = configRepositoryProvider;
        assert loginModelProvider != null;
        this.loginModelProvider = loginModelProvider;
    }

    @Override
    public void injectMembers(LoginPresenter instance) {
        // Fails with an explicit message before touching any field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Mapping: userRepositoryProvider feeds loginRepository, policyRepositoryProvider feeds
        // googleRepository, and configRepositoryProvider feeds facebookRepository. Constructor
        // arguments are matched by these types.
        instance.loginRepository = userRepositoryProvider.get();
        instance.googleRepository = policyRepositoryProvider.get();
        instance.facebookRepository = configRepositoryProvider.get();
        // This LoginModel is the one the login callbacks log from and uploadUserInfo reads the id
        // of.
        instance.loginModel = loginModelProvider.get();
    }

    /**
     * Static entry point taking the providers in the same order as the constructor.
     */
    public static MembersInjector<LoginPresenter> create(Provider<FacebookLoginUseCase> userRepositoryProvider, Provider<GoogleSignInRequest> policyRepositoryProvider, Provider<LogoutRequest> configRepositoryProvider, Provider<LoginModel> loginModelProvider) {
        return new LoginPresenterMembersInjector(userRepositoryProvider, policyRepositoryProvider, configRepositoryProvider, loginModelProvider);
    }

}
