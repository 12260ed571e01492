/*
 * Fills the injectable fields of a DataInitService from providers that are stored once, at
 * construction. create and the constructor only keep the base Service injector and ten providers,
 * and nothing is resolved until injectMembers runs. injectMembers first lets the base injector
 * handle the Service part, then pulls one value from each provider into the matching field. Every
 * injectMembers call asks each provider again, so whether two services share a value depends on
 * how each provider was bound.
 */
package com.teltevan.gundem.service;

import android.app.Service;

import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.request.DataSourceRequest;
import com.teltevan.gundem.request.GetCityListUseCase;
import com.teltevan.gundem.request.PagedRequest;
import com.teltevan.gundem.request.StringRequest;
import com.teltevan.gundem.request.UpdateTagsUseCase;
import com.teltevan.gundem.tools.BackupUrlControl;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.view.model.LoginModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DataInitService_MembersInjector implements MembersInjector<DataInitService> {
    /**
     * Injection declared for the Service supertype; it is applied before any DataInitService field
     * is set.
     */
    private final MembersInjector<Service> serviceProvider;
    private final Provider<GetCityListUseCase> getCityListUseCaseProvider;
    private final Provider<UpdateTagsUseCase> updateTagsUseCaseProvider;
    private final Provider<StringRequest> stringRequestProvider;
    private final Provider<PagedRequest> pagedRequestProvider;
    private final Provider<CommonParam> commonParamProvider;
    private final Provider<LanguageManager> languageManagerProvider;
    private final Provider<DataSourceRequest> dataSourceRequestProvider;
    private final Provider<BackupUrlControl> backupUrlControlProvider;
    private final Provider<LoginModel> loginModelProvider;
    private final Provider<EventTracker> eventTrackerProvider;

    /**
     * These null checks are Java asserts, so they run only when assertions are enabled, which is
     * off by default. With them off, a null provider is stored as is and only shows up as a
     * NullPointerException when injectMembers calls get on it.
     */
    public DataInitService_MembersInjector(MembersInjector<Service> serviceProvider, Provider<GetCityListUseCase> getCityListUseCaseProvider, Provider<UpdateTagsUseCase> updateTagsUseCaseProvider, Provider<StringRequest> stringRequestProvider, Provider<PagedRequest> pagedRequestProvider, Provider<CommonParam> commonParamProvider, Provider<LanguageManager> languageManagerProvider, Provider<DataSourceRequest> dataSourceRequestProvider, Provider<BackupUrlControl> backupUrlControlProvider, Provider<LoginModel> loginModelProvider, Provider<EventTracker> eventTrackerProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert getCityListUseCaseProvider != null;
        this.getCityListUseCaseProvider = getCityListUseCaseProvider;
        assert updateTagsUseCaseProvider != null;
        this.updateTagsUseCaseProvider = updateTagsUseCaseProvider;
        assert stringRequestProvider != null;
        this.stringRequestProvider = stringRequestProvider;
        assert pagedRequestProvider != null;
        this.pagedRequestProvider = pagedRequestProvider;
        assert commonParamProvider != null;
        this.commonParamProvider = commonParamProvider;
        assert languageManagerProvider != null;
        this.languageManagerProvider = languageManagerProvider;
        assert dataSourceRequestProvider != null;
        this.dataSourceRequestProvider = dataSourceRequestProvider;
        assert backupUrlControlProvider != null;
        this.backupUrlControlProvider = backupUrlControlProvider;
        assert loginModelProvider != null;
        this.loginModelProvider = loginModelProvider;
        assert eventTrackerProvider != null;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    /**
     * A null target is rejected before any provider is touched, so no value is requested on that
     * path.
     */
    public void injectMembers(DataInitService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.serviceProvider.injectMembers(instance);
        // Field names and provider types do not match in wording: loginChecker receives the
        // LanguageManager, stringLoader the UpdateTagsUseCase and requestManager the EventTracker.
        // The pairing is set only by these lines, so go by them and not by the names when changing
        // a field.
        instance.cityLoader = this.getCityListUseCaseProvider.get();
        instance.stringLoader = this.updateTagsUseCaseProvider.get();
        instance.tokenSender = this.stringRequestProvider.get();
        instance.coverLoader = this.pagedRequestProvider.get();
        instance.commonParam = this.commonParamProvider.get();
        instance.loginChecker = this.languageManagerProvider.get();
        instance.configLoader = this.dataSourceRequestProvider.get();
        instance.proxyManager = this.backupUrlControlProvider.get();
        instance.loginModel = this.loginModelProvider.get();
        instance.requestManager = this.eventTrackerProvider.get();
    }

    /**
     * Static entry point that forwards its eleven arguments unchanged, and in the same order, to
     * the constructor.
     */
    public static MembersInjector<DataInitService> create(MembersInjector<Service> serviceProvider, Provider<GetCityListUseCase> getCityListUseCaseProvider, Provider<UpdateTagsUseCase> updateTagsUseCaseProvider, Provider<StringRequest> stringRequestProvider, Provider<PagedRequest> pagedRequestProvider, Provider<CommonParam> commonParamProvider, Provider<LanguageManager> languageManagerProvider, Provider<DataSourceRequest> dataSourceRequestProvider, Provider<BackupUrlControl> backupUrlControlProvider, Provider<LoginModel> loginModelProvider, Provider<EventTracker> eventTrackerProvider) {
        return new DataInitService_MembersInjector(serviceProvider, getCityListUseCaseProvider, updateTagsUseCaseProvider, stringRequestProvider, pagedRequestProvider, commonParamProvider, languageManagerProvider, dataSourceRequestProvider, backupUrlControlProvider, loginModelProvider, eventTrackerProvider);
    }
}
