/*
 * Fills the ten package-visible dependency fields of WelcomePresenter from Dagger providers. The
 * constructor stores one provider per field, and each injectMembers call asks every provider for a
 * value and assigns it. Whether presenters share a request or the CommonParam object therefore
 * depends only on how each provider is bound.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.request.CoverCountRequest;
import com.teltevan.gundem.request.DeviceIdRequest;
import com.teltevan.gundem.request.FacebookLoginUseCase;
import com.teltevan.gundem.request.GetCachedCoversUseCase;
import com.teltevan.gundem.request.GoogleSignInRequest;
import com.teltevan.gundem.request.IndexRequest;
import com.teltevan.gundem.request.RegisterRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.view.model.LoginModel;

public final class WelcomePresenterMembersInjector implements MembersInjector<WelcomePresenter> {

	/**
	 * There is one provider per WelcomePresenter field, but the field names do not follow the type
	 * names, so see injectMembers for which provider feeds which field.
	 */
	private final Provider<GetCachedCoversUseCase> getCachedCoversUseCaseProvider;
	private final Provider<CoverCountRequest> coverCountRequestProvider;
	private final Provider<RegisterRequest> registerRequestProvider;
	private final Provider<DeviceIdRequest> deviceIdRequestProvider;
	private final Provider<IndexRequest> indexRequestProvider;
	private final Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider;
	private final Provider<GoogleSignInRequest> googleSignInRequestProvider;
	private final Provider<CommonParam> commonParamProvider;
	private final Provider<LoginModel> loginModelProvider;
    private final Provider<UpdateRequest> updateRequestProvider;

    public WelcomePresenterMembersInjector(
    		final Provider<GetCachedCoversUseCase> getCachedCoversUseCaseProvider,
    		final Provider<CoverCountRequest> coverCountRequestProvider,
    		final Provider<RegisterRequest> registerRequestProvider,
    		final Provider<DeviceIdRequest> deviceIdRequestProvider,
    		final Provider<IndexRequest> indexRequestProvider,
    		final Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
    		final Provider<GoogleSignInRequest> googleSignInRequestProvider,
    		final Provider<CommonParam> commonParamProvider,
    		final Provider<LoginModel> loginModelProvider,
    		final Provider<UpdateRequest> updateRequestProvider
	){
        // Each assert runs only when assertions are enabled; with them off a null provider is
        // stored and fails later, in injectMembers, with a NullPointerException on its get call.
        assert getCachedCoversUseCaseProvider != null;
        this.getCachedCoversUseCaseProvider = getCachedCoversUseCaseProvider;
         
        assert coverCountRequestProvider != null;
        this.coverCountRequestProvider = coverCountRequestProvider;

        assert registerRequestProvider != null;
        this.registerRequestProvider = registerRequestProvider;

        assert deviceIdRequestProvider != null;
        this.deviceIdRequestProvider = deviceIdRequestProvider;

        assert indexRequestProvider != null;
        this.indexRequestProvider = indexRequestProvider;

        assert facebookLoginUseCaseProvider != null;
        this.facebookLoginUseCaseProvider = facebookLoginUseCaseProvider;

        assert googleSignInRequestProvider != null;
        this.googleSignInRequestProvider = googleSignInRequestProvider;

        assert commonParamProvider != null;
        this.commonParamProvider = commonParamProvider;

        assert loginModelProvider != null;
        this.loginModelProvider = loginModelProvider;

        assert updateRequestProvider != null;
        this.updateRequestProvider = updateRequestProvider;
    }
    
    @Override
    public void injectMembers(WelcomePresenter instance) {
    	
        // Rejecting a null target first means no provider is asked for a value on a call that
        // cannot succeed.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");  
        }

        // coverLoader is the request that loadCover runs with a CoverCallback and that onDestroy
        // disposes.
        instance.coverLoader = getCachedCoversUseCaseProvider.get();
        // WelcomePresenter only disposes cacheStore, in onDestroy.
        instance.cacheStore = coverCountRequestProvider.get();
        // authRepository is the request navigateToLogin runs when no Facebook token is present.
        instance.authRepository = registerRequestProvider.get();
        // ensureDeviceId runs deviceIdRepository, and both DeviceIdTimeoutTask and onDestroy
        // dispose it.
        instance.deviceIdRepository = deviceIdRequestProvider.get();
        instance.interestRepository = indexRequestProvider.get();
        // FacebookProfileCallback fills thirdPartyRepository with credentials, and
        // facebookAutoLogin executes it.
        instance.thirdPartyRepository = facebookLoginUseCaseProvider.get();
        instance.userRepository = googleSignInRequestProvider.get();
        // The presenter and its callbacks write the device id and language into commonParams, so
        // if the binding is shared every other holder sees those changes.
        instance.commonParams = commonParamProvider.get();
        // In checkLogin, loginModel decides whether a login is needed, and it also supplies the
        // user id for trackWebIntent.
        instance.loginModel = loginModelProvider.get();
        // trackWebIntent configures subscribeRepository and then executes it.
        instance.subscribeRepository = updateRequestProvider.get();
    }
    
    public static MembersInjector<WelcomePresenter> create(
    		final Provider<GetCachedCoversUseCase>  getCachedCoversUseCaseProvider,
            final Provider<CoverCountRequest>  coverCountRequestProvider,
            final Provider<RegisterRequest>  registerRequestProvider,
            final Provider<DeviceIdRequest>  deviceIdRequestProvider,
            final Provider<IndexRequest>  indexRequestProvider,
            final Provider<FacebookLoginUseCase>  facebookLoginUseCaseProvider,
            final Provider<GoogleSignInRequest>  googleSignInRequestProvider,
            final Provider<CommonParam>  commonParamProvider,
            final Provider<LoginModel>  loginModelProvider,
            final Provider<UpdateRequest>  updateRequestProvider
    		) {
    	
        return new WelcomePresenterMembersInjector(getCachedCoversUseCaseProvider, coverCountRequestProvider ,registerRequestProvider ,deviceIdRequestProvider ,indexRequestProvider ,facebookLoginUseCaseProvider ,googleSignInRequestProvider ,commonParamProvider , loginModelProvider , updateRequestProvider);
        
    }

}
