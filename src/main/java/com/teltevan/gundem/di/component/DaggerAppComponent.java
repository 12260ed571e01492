/*
 * Builds the application's object graph from one AppModule. The constructor runs initialize and
 * then initializeServices, which fill the provider and members injector fields in dependency
 * order, each factory receiving Provider objects assigned before it. Module-backed pieces are
 * wrapped in ScopedProvider, so one component keeps a single instance of each: the language
 * manager, navigator, context, database helpers, login model, common params, backup URL control,
 * repository, executor and scheduler. The event tracker, requests, use cases, presenters and
 * helpers built over them are not wrapped. The inject overloads pass an Android object to its
 * matching injector, and the getters return get() from selected providers; fields are written only
 * during construction.
 */
package com.teltevan.gundem.di.component;

import android.content.Context;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.ApplicationMembersInjector;
import com.teltevan.gundem.DefaultSchedulerProvider;
import com.teltevan.gundem.SchedulerProviderFactory;
import com.teltevan.gundem.datamodel.actions.CityLocator;
import com.teltevan.gundem.datamodel.actions.CityLocatorFactory;
import com.teltevan.gundem.datamodel.actions.ConfigRepository;
import com.teltevan.gundem.datamodel.actions.ConfigStoreFactory;
import com.teltevan.gundem.datamodel.actions.DataRepositoryImpl;
import com.teltevan.gundem.datamodel.actions.RepositoryFactory;
import com.teltevan.gundem.datamodel.db.ChannelDbHelper;
import com.teltevan.gundem.datamodel.db.CityDbHelper;
import com.teltevan.gundem.datamodel.db.NewsDbHelper;
import com.teltevan.gundem.datamodel.db.WeatherDbHelper;
import com.teltevan.gundem.datamodel.executor.ExecutorSupplier;
import com.teltevan.gundem.datamodel.executor.TaskExecutorImpl;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.ByteArrayRequest;
import com.teltevan.gundem.request.ByteArrayRequestFactory;
import com.teltevan.gundem.request.LatestVersionRequest;
import com.teltevan.gundem.request.LatestVersionRequestFactory;
import com.teltevan.gundem.request.WeatherRequest;
import com.teltevan.gundem.request.CoverCountRequest;
import com.teltevan.gundem.request.CoverCountRequestFactory;
import com.teltevan.gundem.request.WeatherRequestFactory;
import com.teltevan.gundem.request.DataSourceRequest;
import com.teltevan.gundem.request.DataSourceRequestFactory;
import com.teltevan.gundem.request.DeviceIdRequest;
import com.teltevan.gundem.request.DeviceIdRequestFactory;
import com.teltevan.gundem.request.DeviceIdRequestMembersInjector;
import com.teltevan.gundem.request.FacebookLoginUseCase;
import com.teltevan.gundem.request.FacebookLoginUseCaseFactory;
import com.teltevan.gundem.request.GenericRequestFactory;
import com.teltevan.gundem.request.GetChannelsUseCase;
import com.teltevan.gundem.request.GetChannelsUseCaseFactory;
import com.teltevan.gundem.request.GetNearbyUseCase;
import com.teltevan.gundem.request.GetNearbyUseCaseFactory;
import com.teltevan.gundem.request.GetCachedCoversUseCase;
import com.teltevan.gundem.request.GetCachedCoversUseCaseFactory;
import com.teltevan.gundem.request.GetCityListUseCase;
import com.teltevan.gundem.request.GetCityListUseCaseFactory;
import com.teltevan.gundem.request.GoogleSignInRequest;
import com.teltevan.gundem.request.GoogleSignInRequestFactory;
import com.teltevan.gundem.request.IndexRequest;
import com.teltevan.gundem.request.IndexRequestFactory;
import com.teltevan.gundem.request.PostLiveCommentRequest;
import com.teltevan.gundem.request.PostLiveCommentRequestFactory;
import com.teltevan.gundem.request.IntegerListRequest;
import com.teltevan.gundem.request.IntegerListRequestFactory;
import com.teltevan.gundem.request.ListAllRequest;
import com.teltevan.gundem.request.NameRequest;
import com.teltevan.gundem.request.NameRequestFactory;
import com.teltevan.gundem.request.RegisterRequest;
import com.teltevan.gundem.request.RegisterRequestFactory;
import com.teltevan.gundem.request.OffRequest;
import com.teltevan.gundem.request.OffRequestFactory;
import com.teltevan.gundem.request.PagedRequest;
import com.teltevan.gundem.request.PagedRequestFactory;
import com.teltevan.gundem.request.RangeRequest;
import com.teltevan.gundem.request.RangeRequestFactory;
import com.teltevan.gundem.request.LogoutRequest;
import com.teltevan.gundem.request.LogoutRequestFactory;
import com.teltevan.gundem.request.LocalPushRequest;
import com.teltevan.gundem.request.LocalPushRequestFactory;
import com.teltevan.gundem.request.StringRequest;
import com.teltevan.gundem.request.StringRequestFactory;
import com.teltevan.gundem.request.TopicListRequest;
import com.teltevan.gundem.request.TopicListRequestFactory;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.request.UpdateRequestFactory;
import com.teltevan.gundem.request.UpdateTagsUseCase;
import com.teltevan.gundem.request.UpdateTagsUseCaseFactory;
import com.teltevan.gundem.request.UpdateUserInfoUseCase;
import com.teltevan.gundem.request.UpdateUserInfoUseCaseFactory;
import com.teltevan.gundem.di.factory.AccessTokenFactory;
import com.teltevan.gundem.di.factory.CommonParamFactory;
import com.teltevan.gundem.di.factory.ConnectionFactory;
import com.teltevan.gundem.di.factory.ContextFactory;
import com.teltevan.gundem.di.factory.CredentialFactory;
import com.teltevan.gundem.di.factory.DbEntityFactory;
import com.teltevan.gundem.di.factory.DbFactory;
import com.teltevan.gundem.di.factory.DbKeyFactory;
import com.teltevan.gundem.di.factory.DbRecordFactory;
import com.teltevan.gundem.di.factory.LoginModelFactory;
import com.teltevan.gundem.di.factory.ServiceFactory;
import com.teltevan.gundem.di.factory.AppModuleBackupUrlControlFactory;
import com.teltevan.gundem.di.factory.AppModuleLanguageManagerFactory;
import com.teltevan.gundem.navigation.IntentNavigator;
import com.teltevan.gundem.presenter.ChannelListPresenter;
import com.teltevan.gundem.presenter.ChannelListPresenterFactory;
import com.teltevan.gundem.presenter.ChannelListPresenterMembersInjector;
import com.teltevan.gundem.presenter.CityPresenter;
import com.teltevan.gundem.presenter.CityPresenterFactory;
import com.teltevan.gundem.presenter.ViewDataSourceInjector;
import com.teltevan.gundem.presenter.LiveCommentPresenter;
import com.teltevan.gundem.presenter.UserCommentsPresenter;
import com.teltevan.gundem.presenter.LiveCommentPresenterFactory;
import com.teltevan.gundem.presenter.UserCommentsPresenterFactory;
import com.teltevan.gundem.presenter.LiveCommentPresenterMembersInjector;
import com.teltevan.gundem.presenter.UserCommentsPresenterMembersInjector;
import com.teltevan.gundem.presenter.InterestPresenter;
import com.teltevan.gundem.presenter.InterestPresenterFactory;
import com.teltevan.gundem.presenter.InterestPresenterMembersInjector;
import com.teltevan.gundem.presenter.LoginPresenter;
import com.teltevan.gundem.presenter.LoginPresenterFactory;
import com.teltevan.gundem.presenter.LoginPresenterMembersInjector;
import com.teltevan.gundem.presenter.WidgetNewsPresenter;
import com.teltevan.gundem.presenter.WidgetNewsPresenterFactory;
import com.teltevan.gundem.presenter.WidgetNewsPresenterMembersInjector;
import com.teltevan.gundem.presenter.UserInfoPresenter;
import com.teltevan.gundem.presenter.UserInfoPresenterFactory;
import com.teltevan.gundem.presenter.UserInfoPresenterMembersInjector;
import com.teltevan.gundem.presenter.VersionUpdater;
import com.teltevan.gundem.presenter.VersionUpdaterFactory;
import com.teltevan.gundem.presenter.VersionUpdaterMembersInjector;
import com.teltevan.gundem.presenter.WelcomePresenter;
import com.teltevan.gundem.presenter.WelcomePresenterFactory;
import com.teltevan.gundem.presenter.WelcomePresenterMembersInjector;
import com.teltevan.gundem.service.DataInitService;
import com.teltevan.gundem.service.DataInitService_MembersInjector;
import com.teltevan.gundem.service.LocalPushService;
import com.teltevan.gundem.service.LocalPushService_MembersInjector;
import com.teltevan.gundem.service.WidgetDataService;
import com.teltevan.gundem.service.WidgetDataService_MembersInjector;
import com.teltevan.gundem.service.gcm.NotificationStatisticsMembersInjector;
import com.teltevan.gundem.service.gcm.NotificationStatisticsService;
import com.teltevan.gundem.tools.BackupUrlControl;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.EventTrackerFactory;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.tools.kms.AgentManager;
import com.teltevan.gundem.tools.kms.AgentManagerFactory;
import com.teltevan.gundem.tools.kms.service.AgentService;
import com.teltevan.gundem.tools.kms.service.AgentServiceMembersInjector;
import com.teltevan.gundem.tools.kms.service.AgentSynchronizeService;
import com.teltevan.gundem.tools.kms.service.AgentSynchronizeServiceMembersInjector;
import com.teltevan.gundem.tools.kms.service.EventSender;
import com.teltevan.gundem.tools.kms.service.EventSenderFactory;
import com.teltevan.gundem.tools.kms.service.EventSenderMembersInjector;
import com.teltevan.gundem.tools.weather.LocationHelper;
import com.teltevan.gundem.tools.weather.LocationHelperFactory;
import com.teltevan.gundem.tools.weather.LocationHelperMembersInjector;
import com.teltevan.gundem.tools.weather.WeatherPresenter;
import com.teltevan.gundem.tools.weather.WeatherPresenterFactory;
import com.teltevan.gundem.tools.weather.WeatherPresenterMembersInjector;
import com.teltevan.gundem.view.activity.BaseActivity;
import com.teltevan.gundem.view.activity.BaseActivityMembersInjector;
import com.teltevan.gundem.view.activity.CitySelectActivity;
import com.teltevan.gundem.view.activity.CitySelectActivityMembersInjector;
import com.teltevan.gundem.view.activity.CustomActivity;
import com.teltevan.gundem.view.activity.CustomActivityMembersInjector;
import com.teltevan.gundem.view.activity.LiveActivity;
import com.teltevan.gundem.view.activity.LiveActivityMembersInjector;
import com.teltevan.gundem.view.activity.LoginActivity;
import com.teltevan.gundem.view.activity.LoginActivityMembersInjector;
import com.teltevan.gundem.view.activity.MainActivity;
import com.teltevan.gundem.view.activity.MainActivityMembersInjector;
import com.teltevan.gundem.view.activity.UserInfoSettingActivity;
import com.teltevan.gundem.view.activity.UserInfoSettingActivityInjector;
import com.teltevan.gundem.view.activity.UserPageActivity;
import com.teltevan.gundem.view.activity.UserPageActivityInjector;
import com.teltevan.gundem.view.activity.WeatherActivity;
import com.teltevan.gundem.view.activity.WeatherActivityMembersInjector;
import com.teltevan.gundem.view.activity.WebBaseActivity;
import com.teltevan.gundem.view.activity.WelcomeActivity;
import com.teltevan.gundem.view.activity.WelcomeActivityMembersInjector;
import com.teltevan.gundem.view.fragment.BaseFragment;
import com.teltevan.gundem.view.fragment.BaseFragmentMembersInjector;
import com.teltevan.gundem.view.fragment.InitSettingsFragment;
import com.teltevan.gundem.view.fragment.InitSettingsFragmentMembersInjector;
import com.teltevan.gundem.view.model.LoginModel;

import dagger.internal.ScopedProvider;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields are not final because Java forbids assigning final fields inside helper methods
   * such as initialize and initializeServices; only the constructor path writes them.
   */
  private Provider<LanguageManager> languageManagerProvider;

  private MembersInjector<AndroidApplication> applicationInjector;

  /**
   * Holds the IntentNavigator; getIntentNavigator, the BaseActivity injector and the BaseFragment
   * injector all read this one scoped provider.
   */
  private Provider<IntentNavigator> settingsProvider;

  private Provider<Context> appContextProvider;

  /**
   * EventTracker provider, not scoped; it goes to the base activity, welcome, main and live
   * activity injectors and to four service injectors: data init, local push, widget data and
   * notification statistics.
   */
  private Provider<EventTracker> toolsProvider;

  private MembersInjector<BaseActivity> settingsActivityInjector;

  private Provider<NewsDbHelper> newsDbHelperProvider;

  private Provider<ChannelDbHelper> channelDbHelperProvider;

  private Provider<CityDbHelper> cityDbHelperProvider;

  private Provider<WeatherDbHelper> weatherDbHelperProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<CommonParam> commonParamProvider;

  private Provider<BackupUrlControl> backupUrlControlProvider;

  private Provider<DataRepositoryImpl> dataRepositoryImplProvider;

  /**
   * Interface-typed repository used by the request factories and getDataRepository;
   * dataRepositoryImplProvider is read only when building this provider.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<TaskExecutorImpl> taskExecutorImplProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<DefaultSchedulerProvider> defaultSchedulerProviderProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  private Provider<GetCachedCoversUseCase> getCachedCoversUseCaseProvider;

  private Provider<CoverCountRequest> coverCountRequestProvider;

  private Provider<RegisterRequest> registerRequestProvider;

  private MembersInjector<DeviceIdRequest> deviceIdRequestInjector;

  private Provider<DeviceIdRequest> deviceIdRequestProvider;

  private Provider<IndexRequest> indexRequestProvider;

  private Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider;

  private Provider<GoogleSignInRequest> googleSignInRequestProvider;

  private Provider<UpdateRequest> updateRequestProvider;

  private MembersInjector<WelcomePresenter> welcomePresenterInjector;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  private MembersInjector<WelcomeActivity> welcomeActivityInjector;

  private Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  private Provider<ListAllRequest> listAllRequestProvider;

  private MembersInjector<ChannelListPresenter> channelListPresenterInjector;

  private Provider<ChannelListPresenter> channelListPresenterProvider;

  private Provider<LatestVersionRequest> latestVersionRequestProvider;

  private MembersInjector<VersionUpdater> versionUpdaterInjector;

  private Provider<VersionUpdater> versionUpdaterProvider;

  private Provider<CityLocator> cityLocatorProvider;

  private Provider<GetNearbyUseCase> getNearbyUseCaseProvider;

  private MembersInjector<LocationHelper> cityManagerInjector;

  private Provider<LocationHelper> cityManagerProvider;

  private Provider<WeatherRequest> getWeatherUseCaseProvider;

  private MembersInjector<WeatherPresenter> weatherManagerInjector;

  private Provider<WeatherPresenter> weatherManagerProvider;

  private MembersInjector<MainActivity> mainActivityInjector;

  private MembersInjector<WebBaseActivity> webBaseActivityInjector;

  private Provider<PostLiveCommentRequest> postLiveCommentRequestProvider;

  private MembersInjector<LiveCommentPresenter> liveCommentPresenterInjector;

  private Provider<LiveCommentPresenter> liveCommentPresenterProvider;

  private MembersInjector<LiveActivity> liveActivityInjector;

  private Provider<LogoutRequest> logoutRequestProvider;

  private MembersInjector<LoginPresenter> loginPresenterInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityInjector;

  private Provider<TopicListRequest> topicListRequestProvider;

  private MembersInjector<CityPresenter> cityPresenterInjector;

  private Provider<CityPresenter> cityPresenterProvider;

  private MembersInjector<CitySelectActivity> citySelectActivityInjector;

  private MembersInjector<WeatherActivity> weatherActivityInjector;

  private Provider<IntegerListRequest> integerListRequestProvider;

  private MembersInjector<InterestPresenter> interestPresenterInjector;

  private Provider<InterestPresenter> interestPresenterProvider;

  private MembersInjector<CustomActivity> customActivityInjector;

  private MembersInjector<BaseFragment> fragmentInjector;

  private Provider<RangeRequest> rangeRequestProvider;

  private MembersInjector<UserCommentsPresenter> userCommentsPresenterInjector;

  private Provider<UserCommentsPresenter> userCommentsPresenterProvider;

  private MembersInjector<UserPageActivity> userPageActivityInjector;

  private Provider<GetCityListUseCase> topicsUseCaseProvider;

  private Provider<UpdateTagsUseCase> updateTagsUseCaseProvider;

  private Provider<StringRequest> stringRequestProvider;

  private Provider<PagedRequest> pagedRequestProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<DataSourceRequest> dataSourceRequestProvider;

  private MembersInjector<DataInitService> dataInitServiceInjector;

  private Provider<LocalPushRequest> localPushRequestProvider;

  private MembersInjector<LocalPushService> localPushServiceInjector;

  private Provider<NameRequest> nameRequestProvider;

  private MembersInjector<EventSender> eventSenderInjector;

  private Provider<EventSender> eventSenderProvider;

  private MembersInjector<AgentSynchronizeService> agentSynchronizeServiceInjector;

  private Provider<OffRequest> offRequestProvider;

  private MembersInjector<WidgetNewsPresenter> widgetNewsPresenterInjector;

  private Provider<WidgetNewsPresenter> widgetNewsPresenterProvider;

  private MembersInjector<WidgetDataService> widgetDataServiceInjector;

  private MembersInjector<AgentService> agentServiceInjector;

  private MembersInjector<NotificationStatisticsService> notificationStatisticsServiceInjector;

  private MembersInjector<InitSettingsFragment> initSettingsFragmentInjector;

  private MembersInjector<UserInfoPresenter> userInfoPresenterInjector;

  private Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private Provider<ByteArrayRequest> byteArrayRequestProvider;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<UserInfoSettingActivity> userInfoSettingActivityInjector;

  private Provider<AgentManager> kmsProvider;

  /**
   * Package-private, and build() is the only shown caller; it rejects a missing module first. The
   * assert runs only when assertions are enabled, so a null builder would instead fail at the
   * first builder.applicationModule read. initialize must run before initializeServices, because
   * the second method reads providers the first assigns: repository, executor, scheduler, context,
   * language manager, login model, common params, tracker, the base injectors and
   * logoutRequestProvider. Reversing the calls would pass null into those factories.
   */
  DaggerAppComponent(AppComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
    initializeServices(builder);
  }

  /**
   * AppComponentBuilder's constructor is package-private, so code outside this package starts
   * here. Calling build() again on one builder makes a second component whose scoped providers
   * cache their own results, separate from the first component's.
   */
  public static AppComponentBuilder builder() {  
    return new AppComponentBuilder();
  }

  /**
   * Factories receive provider objects, not values, so any field read here must already be
   * assigned or the factory captures null. For example, the repository implementation line needs
   * the context, four database helpers, login model, common params, language manager and backup
   * URL providers, all set above it.
   */
  private void initialize(final AppComponentBuilder builder) {  
    // Module-backed providers here are wrapped in ScopedProvider.create. The request, presenter and manager
    // factories further down are not wrapped, so their get() goes straight to the factory.
    this.languageManagerProvider = ScopedProvider.create(AppModuleLanguageManagerFactory.create(builder.applicationModule));
    // The application's supertype injector is a no-op, so injecting AndroidApplication sets only
    // what its own injector receives, the language manager provider.
    this.applicationInjector = ApplicationMembersInjector.create(MembersInjectors.noOp(), languageManagerProvider);
    this.settingsProvider = ScopedProvider.create(ServiceFactory.create(builder.applicationModule));
    this.appContextProvider = ScopedProvider.create(ContextFactory.create(builder.applicationModule));
    // Left unwrapped, so EventTrackerFactory is asked on every get(); whether callers share one
    // tracker is up to that factory, unlike the scoped context it reads.
    this.toolsProvider = EventTrackerFactory.create(appContextProvider);
    // Injector for BaseActivity members. The welcome, main, login, city select, weather, custom,
    // user page and user info setting injectors take it as their first argument, and
    // webBaseActivityInjector reuses it outright.
    this.settingsActivityInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), settingsProvider, toolsProvider, languageManagerProvider);
    // Each database helper comes from its own module factory. All four feed the repository
    // implementation; the news helper is also returned by database(), and the city helper also
    // feeds CityLocator.
    this.newsDbHelperProvider = ScopedProvider.create(DbRecordFactory.create(builder.applicationModule));
    this.channelDbHelperProvider = ScopedProvider.create(DbFactory.create(builder.applicationModule));
    this.cityDbHelperProvider = ScopedProvider.create(DbEntityFactory.create(builder.applicationModule));
    this.weatherDbHelperProvider = ScopedProvider.create(DbKeyFactory.create(builder.applicationModule));
    // One LoginModel per component, shared by the repository implementation, the welcome, channel
    // list, login, user comments and user info presenters, MainActivity, DataInitService and
    // getLoginModel. A state change made through one reference is therefore seen by every holder.
    this.loginModelProvider = ScopedProvider.create(LoginModelFactory.create(builder.applicationModule));
    // Common params are shared by the repository, the DeviceIdRequest injector, the welcome and
    // channel list presenters, CityLocator, DataInitService and both agent service injectors.
    this.commonParamProvider = ScopedProvider.create(CommonParamFactory.create(builder.applicationModule));
    this.backupUrlControlProvider = ScopedProvider.create(AppModuleBackupUrlControlFactory.create(builder.applicationModule));
    this.dataRepositoryImplProvider = ScopedProvider.create(RepositoryFactory.newFactory(appContextProvider, newsDbHelperProvider, channelDbHelperProvider, cityDbHelperProvider, weatherDbHelperProvider, loginModelProvider, commonParamProvider, languageManagerProvider, backupUrlControlProvider));
    // Two scoped layers: the implementation is cached above, then the module's ConnectionFactory
    // maps it to the DataRepository interface, and that result is cached again. Request and use
    // case factories that need a repository read this interface provider, never the implementation
    // one.
    this.dataRepositoryProvider = ScopedProvider.create(ConnectionFactory.create(builder.applicationModule, dataRepositoryImplProvider));
    this.taskExecutorImplProvider = ScopedProvider.create(ExecutorSupplier.create());
    // Same two-layer shape as the repository: ExecutorSupplier builds the implementation, and the
    // module's CredentialFactory exposes it as the TaskExecutor that each request and use case
    // factory, and getTaskExecutor, receive.
    this.taskExecutorProvider = ScopedProvider.create(CredentialFactory.create(builder.applicationModule, taskExecutorImplProvider));
    this.defaultSchedulerProviderProvider = ScopedProvider.create(SchedulerProviderFactory.create());
    // The scheduler follows the same pattern, with AccessTokenFactory turning the cached
    // DefaultSchedulerProvider into the SchedulerProvider handed out below.
    this.schedulerProviderProvider = ScopedProvider.create(AccessTokenFactory.create(builder.applicationModule, defaultSchedulerProviderProvider));
    // Most request factories below take a no-op injector plus the repository, executor and
    // scheduler providers, so changing one of those three providers affects all of them.
    this.getCachedCoversUseCaseProvider = GetCachedCoversUseCaseFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.coverCountRequestProvider = CoverCountRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.registerRequestProvider = RegisterRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    // DeviceIdRequest is the one request in this method with a real members injector, which
    // supplies common params, and its factory takes the context instead of the repository.
    this.deviceIdRequestInjector = DeviceIdRequestMembersInjector.create(MembersInjectors.noOp(), commonParamProvider);
    this.deviceIdRequestProvider = DeviceIdRequestFactory.create(deviceIdRequestInjector, appContextProvider, taskExecutorProvider, schedulerProviderProvider);
    this.indexRequestProvider = IndexRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.facebookLoginUseCaseProvider = FacebookLoginUseCaseFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.googleSignInRequestProvider = GoogleSignInRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    // updateRequestProvider is shared by the welcome presenter, the channel list presenter and
    // getUpdateRequest.
    this.updateRequestProvider = UpdateRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    // WelcomePresenterFactory gets only this injector, so the ten providers listed here reach the
    // presenter only through member injection, not through constructor arguments supplied by this
    // component.
    this.welcomePresenterInjector = WelcomePresenterMembersInjector.create(getCachedCoversUseCaseProvider, coverCountRequestProvider, registerRequestProvider, deviceIdRequestProvider, indexRequestProvider, facebookLoginUseCaseProvider, googleSignInRequestProvider, commonParamProvider, loginModelProvider, updateRequestProvider);
    this.welcomePresenterProvider = WelcomePresenterFactory.create(welcomePresenterInjector);
    // Beyond settingsActivityInjector, the welcome activity injector is handed the
    // WelcomePresenter provider and, once more, the tracker and language manager providers that
    // the base injector already holds.
    this.welcomeActivityInjector = WelcomeActivityMembersInjector.create(settingsActivityInjector, welcomePresenterProvider, toolsProvider, languageManagerProvider);
    this.getChannelsUseCaseProvider = GetChannelsUseCaseFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.listAllRequestProvider = GenericRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    // The channel list presenter reuses updateRequestProvider, loginModelProvider and
    // commonParamProvider that the welcome presenter also receives.
    this.channelListPresenterInjector = ChannelListPresenterMembersInjector.create(getChannelsUseCaseProvider, listAllRequestProvider, updateRequestProvider, loginModelProvider, commonParamProvider);
    this.channelListPresenterProvider = ChannelListPresenterFactory.create(channelListPresenterInjector);
    this.latestVersionRequestProvider = LatestVersionRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.versionUpdaterInjector = VersionUpdaterMembersInjector.create(latestVersionRequestProvider);
    this.versionUpdaterProvider = VersionUpdaterFactory.create(versionUpdaterInjector);
    // CityLocator is built from the city database helper and common params and is not scoped.
    // GetNearbyUseCase reads it in place of the repository, which makes it the one request factory
    // here without dataRepositoryProvider.
    this.cityLocatorProvider = CityLocatorFactory.newFactory(cityDbHelperProvider, commonParamProvider);
    this.getNearbyUseCaseProvider = GetNearbyUseCaseFactory.create(MembersInjectors.noOp(), cityLocatorProvider, taskExecutorProvider, schedulerProviderProvider);
    this.cityManagerInjector = LocationHelperMembersInjector.create(getNearbyUseCaseProvider);
    // LocationHelper and WeatherPresenter factories take both an injector and the context, so each
    // instance gets a constructor argument plus injected members.
    this.cityManagerProvider = LocationHelperFactory.create(cityManagerInjector, appContextProvider);
    this.getWeatherUseCaseProvider = WeatherRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.weatherManagerInjector = WeatherPresenterMembersInjector.create(getWeatherUseCaseProvider);
    this.weatherManagerProvider = WeatherPresenterFactory.create(weatherManagerInjector, appContextProvider);
    // MainActivity collects the channel list presenter, version updater, location helper, weather
    // presenter, tracker and login model on top of the base activity injector.
    this.mainActivityInjector = MainActivityMembersInjector.create(settingsActivityInjector, channelListPresenterProvider, versionUpdaterProvider, cityManagerProvider, weatherManagerProvider, toolsProvider, loginModelProvider);
    // delegatingTo gives WebBaseActivity exactly the BaseActivity injector. The component has no
    // inject(WebBaseActivity), so this field serves only as the base of liveActivityInjector.
    this.webBaseActivityInjector = MembersInjectors.delegatingTo(settingsActivityInjector);
    this.postLiveCommentRequestProvider = PostLiveCommentRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.liveCommentPresenterInjector = LiveCommentPresenterMembersInjector.create(postLiveCommentRequestProvider);
    this.liveCommentPresenterProvider = LiveCommentPresenterFactory.create(liveCommentPresenterInjector);
    // LiveActivity chains through webBaseActivityInjector instead of settingsActivityInjector
    // directly; both routes end at the same BaseActivity injector.
    this.liveActivityInjector = LiveActivityMembersInjector.create(webBaseActivityInjector, toolsProvider, liveCommentPresenterProvider);
    this.logoutRequestProvider = LogoutRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    // logoutRequestProvider is assigned here and read again in initializeServices by the user info
    // presenter injector.
    this.loginPresenterInjector = LoginPresenterMembersInjector.create(facebookLoginUseCaseProvider, googleSignInRequestProvider, logoutRequestProvider, loginModelProvider);
    this.loginPresenterProvider = LoginPresenterFactory.create(loginPresenterInjector);
    this.loginActivityInjector = LoginActivityMembersInjector.create(settingsActivityInjector, loginPresenterProvider);
    this.topicListRequestProvider = TopicListRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    // The CityPresenter injector comes from ViewDataSourceInjector and receives only the topic
    // list request provider.
    this.cityPresenterInjector = ViewDataSourceInjector.create(topicListRequestProvider);
    this.cityPresenterProvider = CityPresenterFactory.create(cityPresenterInjector);
    // City selection shares cityManagerProvider with MainActivity; since it is not scoped, each
    // activity may get its own LocationHelper depending on LocationHelperFactory.
    this.citySelectActivityInjector = CitySelectActivityMembersInjector.create(settingsActivityInjector, cityManagerProvider, cityPresenterProvider);
    this.weatherActivityInjector = WeatherActivityMembersInjector.create(settingsActivityInjector, weatherManagerProvider);
    this.integerListRequestProvider = IntegerListRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.interestPresenterInjector = InterestPresenterMembersInjector.create(integerListRequestProvider);
    this.interestPresenterProvider = InterestPresenterFactory.create(interestPresenterInjector);
    this.customActivityInjector = CustomActivityMembersInjector.create(settingsActivityInjector, interestPresenterProvider);
    // The fragment injector takes the navigator and language manager but no tracker, and it is the
    // base of the InitSettingsFragment injector built later.
    this.fragmentInjector = BaseFragmentMembersInjector.create(MembersInjectors.noOp(), settingsProvider, languageManagerProvider);
    // RangeRequestFactory takes the executor before the repository, unlike most request factories
    // here. Each call follows its own factory's signature, and swapping Provider<TaskExecutor>
    // with Provider<DataRepository> would not compile.
    this.rangeRequestProvider = RangeRequestFactory.create(MembersInjectors.noOp(), taskExecutorProvider, dataRepositoryProvider, schedulerProviderProvider);
    this.userCommentsPresenterInjector = UserCommentsPresenterMembersInjector.create(rangeRequestProvider, loginModelProvider);
    this.userCommentsPresenterProvider = UserCommentsPresenterFactory.create(userCommentsPresenterInjector);
    this.userPageActivityInjector = UserPageActivityInjector.create(settingsActivityInjector, userCommentsPresenterProvider);
  }

  /**
   * Wires the services, widget, agent classes, init settings fragment and user info screen. It
   * reads providers from initialize but assigns nothing that initialize reads, so its only
   * ordering need is to run second.
   */
  private void initializeServices(final AppComponentBuilder builder) {  
    this.topicsUseCaseProvider = GetCityListUseCaseFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.updateTagsUseCaseProvider = UpdateTagsUseCaseFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.stringRequestProvider = StringRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.pagedRequestProvider = PagedRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    // ConfigRepository comes from the context and language manager and is not scoped;
    // DataSourceRequest reads it instead of the data repository.
    this.configRepositoryProvider = ConfigStoreFactory.newFactory(appContextProvider, languageManagerProvider);
    // DataSourceRequest and LocalPushRequest take their providers in a different order from the
    // other requests, matching their own factories.
    this.dataSourceRequestProvider = DataSourceRequestFactory.create(MembersInjectors.noOp(), taskExecutorProvider, schedulerProviderProvider, configRepositoryProvider);
    // DataInitService receives ten providers: four requests, the data source request, common
    // params, language manager, backup URL control, login model and tracker.
    this.dataInitServiceInjector = DataInitService_MembersInjector.create(MembersInjectors.noOp(), topicsUseCaseProvider, updateTagsUseCaseProvider, stringRequestProvider, pagedRequestProvider, commonParamProvider, languageManagerProvider, dataSourceRequestProvider, backupUrlControlProvider, loginModelProvider, toolsProvider);
    this.localPushRequestProvider = LocalPushRequestFactory.create(MembersInjectors.noOp(), taskExecutorProvider, schedulerProviderProvider, dataRepositoryProvider);
    this.localPushServiceInjector = LocalPushService_MembersInjector.create(MembersInjectors.noOp(), localPushRequestProvider, toolsProvider);
    this.nameRequestProvider = NameRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.eventSenderInjector = EventSenderMembersInjector.create(nameRequestProvider);
    // EventSender is built from its injector, which supplies the name request, plus the context.
    // Being unscoped, the agent synchronize and agent service injectors both draw from this
    // provider.
    this.eventSenderProvider = EventSenderFactory.create(eventSenderInjector, appContextProvider);
    this.agentSynchronizeServiceInjector = AgentSynchronizeServiceMembersInjector.create(MembersInjectors.noOp(), nameRequestProvider, eventSenderProvider, commonParamProvider);
    this.offRequestProvider = OffRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.widgetNewsPresenterInjector = WidgetNewsPresenterMembersInjector.create(offRequestProvider);
    this.widgetNewsPresenterProvider = WidgetNewsPresenterFactory.create(widgetNewsPresenterInjector);
    // WidgetDataService receives a WidgetNewsPresenter provider. That provider is not wrapped, so
    // each get() builds through WidgetNewsPresenterFactory.
    this.widgetDataServiceInjector = WidgetDataService_MembersInjector.create(MembersInjectors.noOp(), widgetNewsPresenterProvider, toolsProvider);
    this.agentServiceInjector = AgentServiceMembersInjector.create(MembersInjectors.noOp(), eventSenderProvider, commonParamProvider);
    this.notificationStatisticsServiceInjector = NotificationStatisticsMembersInjector.create(MembersInjectors.noOp(), toolsProvider);
    // InitSettingsFragment builds on fragmentInjector and receives the language manager provider
    // again alongside it.
    this.initSettingsFragmentInjector = InitSettingsFragmentMembersInjector.create(fragmentInjector, languageManagerProvider);
    // The user info presenter injector reads logoutRequestProvider, the one assigned in
    // initialize.
    this.userInfoPresenterInjector = UserInfoPresenterMembersInjector.create(logoutRequestProvider, loginModelProvider);
    this.updateUserInfoUseCaseProvider = UpdateUserInfoUseCaseFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    this.byteArrayRequestProvider = ByteArrayRequestFactory.create(MembersInjectors.noOp(), dataRepositoryProvider, taskExecutorProvider, schedulerProviderProvider);
    // Unlike WelcomePresenterFactory and similar ones, UserInfoPresenterFactory also receives the
    // update-user-info and byte array request providers next to its injector.
    this.userInfoPresenterProvider = UserInfoPresenterFactory.create(userInfoPresenterInjector, updateUserInfoUseCaseProvider, byteArrayRequestProvider);
    this.userInfoSettingActivityInjector = UserInfoSettingActivityInjector.create(settingsActivityInjector, userInfoPresenterProvider);
    // AgentManagerFactory receives only the context provider, and the result is not scoped.
    this.kmsProvider = AgentManagerFactory.create(appContextProvider);
  }

  /**
   * Sets the language manager on the application through applicationInjector.
   */
  @Override
  public void inject(AndroidApplication androidApplication) {  
    applicationInjector.injectMembers(androidApplication);
  }

  /**
   * Overloads are chosen by compile-time type, so passing a MainActivity through a
   * BaseActivity-typed reference lands here and fills only BaseActivity members, not the main
   * activity's presenters.
   */
  @Override
  public void inject(BaseActivity baseActivity) {  
    settingsActivityInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {  
    welcomeActivityInjector.injectMembers(welcomeActivity);
  }

  /**
   * Call with a MainActivity-typed reference so mainActivityInjector, not the base overload, is
   * selected.
   */
  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityInjector.injectMembers(mainActivity);
  }

  /**
   * LiveActivity injection reaches BaseActivity members through webBaseActivityInjector, then adds
   * the tracker and live comment presenter.
   */
  @Override
  public void inject(LiveActivity liveActivity) {  
    liveActivityInjector.injectMembers(liveActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {  
    loginActivityInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(CitySelectActivity citySelectActivity) {  
    citySelectActivityInjector.injectMembers(citySelectActivity);
  }

  @Override
  public void inject(WeatherActivity weatherActivity) {  
    weatherActivityInjector.injectMembers(weatherActivity);
  }

  @Override
  public void inject(CustomActivity customActivity) {  
    customActivityInjector.injectMembers(customActivity);
  }

  @Override
  public void inject(BaseFragment baseFragment) {  
    // Fills only BaseFragment members; use inject(InitSettingsFragment) for that subclass.
    fragmentInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(UserPageActivity userPageActivity) {  
    userPageActivityInjector.injectMembers(userPageActivity);
  }

  /**
   * DataInitService gets the widest set of providers of any target here.
   */
  @Override
  public void inject(DataInitService dataInitService) {  
    dataInitServiceInjector.injectMembers(dataInitService);
  }

  @Override
  public void inject(LocalPushService localPushService) {  
    localPushServiceInjector.injectMembers(localPushService);
  }

  @Override
  public void inject(AgentSynchronizeService agentSynchronizeService) {  
    agentSynchronizeServiceInjector.injectMembers(agentSynchronizeService);
  }

  @Override
  public void inject(WidgetDataService widgetDataService) {  
    widgetDataServiceInjector.injectMembers(widgetDataService);
  }

  @Override
  public void inject(AgentService agentService) {  
    agentServiceInjector.injectMembers(agentService);
  }

  @Override
  public void inject(
      NotificationStatisticsService notificationStatisticsService) {  
    notificationStatisticsServiceInjector.injectMembers(notificationStatisticsService);
  }

  /**
   * Uses initSettingsFragmentInjector, which builds on fragmentInjector, so this call also covers
   * the BaseFragment level that inject(BaseFragment) alone handles.
   */
  @Override
  public void inject(InitSettingsFragment initSettingsFragment) {  
    initSettingsFragmentInjector.injectMembers(initSettingsFragment);
  }

  @Override
  public void inject(UserInfoSettingActivity userInfoSettingActivity) {  
    userInfoSettingActivityInjector.injectMembers(userInfoSettingActivity);
  }

  @Override
  public Context getContext() {  
    // Getters just return provider.get().
    return appContextProvider.get();
  }

  /**
   * Backed by two ScopedProvider layers, so every call on one component returns the same
   * TaskExecutor instance that the request factories obtain from taskExecutorProvider.
   */
  @Override
  public TaskExecutor getTaskExecutor() {  
    // Returns the TaskExecutor.
    return taskExecutorProvider.get();
  }

  /**
   * Same caching as the executor: one SchedulerProvider per component, produced by
   * AccessTokenFactory from the cached DefaultSchedulerProvider.
   */
  @Override
  public SchedulerProvider getSchedulerProvider() {  
    return schedulerProviderProvider.get();
  }

  /**
   * Returns the cached interface-typed repository from ConnectionFactory; no getter exposes the
   * DataRepositoryImpl behind it.
   */
  @Override
  public DataRepository getDataRepository() {  
    return dataRepositoryProvider.get();
  }

  /**
   * Returns the same cached IntentNavigator that the BaseActivity and BaseFragment injectors draw
   * from.
   */
  @Override
  public IntentNavigator getIntentNavigator() {  
    return settingsProvider.get();
  }

  /**
   * Only the news helper has a getter; the channel, city and weather helpers are handed out only
   * to the repository implementation and, for the city helper, CityLocator.
   */
  @Override
  public NewsDbHelper database() {  
    return newsDbHelperProvider.get();
  }

  /**
   * Returns the cached LoginModel, the same instance the presenters, MainActivity and
   * DataInitService receive.
   */
  @Override
  public LoginModel getLoginModel() {  
    return loginModelProvider.get();
  }

  /**
   * Unlike the scoped getters above, repeated calls need not return the same UpdateRequest,
   * because updateRequestProvider has no caching wrapper.
   */
  @Override
  public UpdateRequest getUpdateRequest() {  
    return updateRequestProvider.get();
  }

  /**
   * The tracker provider is unscoped too, so whether each call returns the same EventTracker
   * depends on EventTrackerFactory.
   */
  @Override
  public EventTracker getEventTracker() {
    return toolsProvider.get();
  }

  /**
   * Cached per component; the same LanguageManager reaches the application, activity and fragment
   * injectors, the repository implementation and the config store.
   */
  @Override
  public LanguageManager getLanguageManager() {
    return languageManagerProvider.get();
  }

  /**
   * Cached per component and shared with the repository implementation and DataInitService.
   */
  @Override
  public BackupUrlControl getBackupUrlControl() {
    return backupUrlControlProvider.get();
  }
}
