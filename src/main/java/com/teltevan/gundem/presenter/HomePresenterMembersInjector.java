/*
 * Fills SourcePresenter2's package-visible fields from five Dagger providers. The constructor
 * keeps the providers. Each injectMembers call pulls one object from every provider and assigns
 * it, so the presenter gets whatever scope each provider is bound with. create only wraps the
 * constructor.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.teltevan.gundem.request.FindRequest;
import com.teltevan.gundem.request.GetByIdRequest;
import com.teltevan.gundem.request.SubSourceRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.view.model.LoginModel;

public final class HomePresenterMembersInjector implements MembersInjector<SourcePresenter2> {

	private final Provider<LoginModel> loginModelProvider;
	private final Provider<UpdateRequest> updateRequestProvider;
	private final Provider<GetByIdRequest> getByIdRequestProvider;
	private final Provider<FindRequest> findRequestProvider;
	private final Provider<SubSourceRequest> subSourceRequestProvider;

    public HomePresenterMembersInjector(
    		final Provider<LoginModel> loginModelProvider,
    		final Provider<UpdateRequest> updateRequestProvider,
    		final Provider<GetByIdRequest> getByIdRequestProvider,
    		final Provider<FindRequest> findRequestProvider,
    		final Provider<SubSourceRequest> subSourceRequestProvider
	){
        // These asserts run only with assertions enabled; otherwise a null provider shows up later
        // as a NullPointerException in injectMembers.
        assert loginModelProvider != null;
        this.loginModelProvider = loginModelProvider;
         
        assert updateRequestProvider != null;
        this.updateRequestProvider = updateRequestProvider;

        assert getByIdRequestProvider != null;
        this.getByIdRequestProvider = getByIdRequestProvider;

        assert findRequestProvider != null;
        this.findRequestProvider = findRequestProvider;

        assert subSourceRequestProvider != null;
        this.subSourceRequestProvider = subSourceRequestProvider;
    }
    
    @Override
    public void injectMembers(SourcePresenter2 instance) {
    	
        // Fails fast with a clear message instead of a bare NullPointerException on the first
        // field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");  
        }

        // Each get call may return a new object or a shared one, depending on the provider's
        // binding.
        instance.loginModel = loginModelProvider.get();
        // The field names do not follow the provider types: UpdateRequest goes to
        // sourceListRepository, GetByIdRequest to subscriptionRepository and FindRequest to
        // deleteRepository, so keep this mapping when renaming either side.
        instance.sourceListRepository = updateRequestProvider.get();
        instance.subscriptionRepository = getByIdRequestProvider.get();
        instance.deleteRepository = findRequestProvider.get();
        instance.subSourceRepository = subSourceRequestProvider.get();
    }
    
    public static MembersInjector<SourcePresenter2> create(
    		final Provider<LoginModel>  loginModelProvider,
            final Provider<UpdateRequest>  updateRequestProvider,
            final Provider<GetByIdRequest>  getByIdRequestProvider,
            final Provider<FindRequest>  findRequestProvider,
            final Provider<SubSourceRequest>  subSourceRequestProvider
    		) {
    	
        return new HomePresenterMembersInjector(loginModelProvider, updateRequestProvider ,getByIdRequestProvider ,findRequestProvider ,subSourceRequestProvider);
        
    }

}
