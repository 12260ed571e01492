/*
 * Dagger members injector that fills MainActivity's injected fields after running the BaseActivity
 * injector on the same instance. The static create() is the factory entry, and the constructor
 * only stores its seven sources. On each call, injectMembers() asks every provider once and
 * assigns the result to a field whose name does not always match the provider's. The
 * LocationHelper provider fills networkHelper, the WeatherPresenter provider fills
 * weatherPresenter, the EventTracker provider fills notificationHelper, and the VersionUpdater
 * provider fills pushPresenter.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.ChannelListPresenter;
import com.teltevan.gundem.presenter.VersionUpdater;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.weather.LocationHelper;
import com.teltevan.gundem.tools.weather.WeatherPresenter;
import com.teltevan.gundem.view.model.LoginModel;

public final class MainActivityMembersInjector implements dagger.MembersInjector<MainActivity> {

    private final dagger.MembersInjector<BaseActivity> baseInjector;
    /**
     * Each Provider field below is read only in injectMembers, once for every injection.
     */
    private final javax.inject.Provider<ChannelListPresenter> channelPresenterProvider;
    private final javax.inject.Provider<VersionUpdater> versionUpdaterProvider;
    private final javax.inject.Provider<LocationHelper> dataManagerProvider;
    private final javax.inject.Provider<WeatherPresenter> prefsProvider;
    private final javax.inject.Provider<EventTracker> serviceProvider;
    private final javax.inject.Provider<LoginModel> loginModelProvider;

    public MainActivityMembersInjector(dagger.MembersInjector<BaseActivity> baseInjector,
                                       javax.inject.Provider<ChannelListPresenter> channelPresenterProvider,
                                       javax.inject.Provider<VersionUpdater> versionUpdaterProvider,
                                       javax.inject.Provider<LocationHelper> dataManagerProvider,
                                       javax.inject.Provider<WeatherPresenter> prefsProvider,
                                       javax.inject.Provider<EventTracker> serviceProvider,
                                       javax.inject.Provider<LoginModel> loginModelProvider) {
        // These asserts only run with assertions enabled. Otherwise a null source is noticed only
        // when injectMembers() dereferences it.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert channelPresenterProvider != null;
        this.channelPresenterProvider = channelPresenterProvider;
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert loginModelProvider != null;
        this.loginModelProvider = loginModelProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null instance fails here with an explicit message, before any injector touches it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector runs first, so fields declared on BaseActivity are set before the
        // MainActivity fields below.
        baseInjector.injectMembers(instance);
        // Each get() result is stored directly. The provider decides whether a call yields a new
        // object or a shared one.
        instance.channelPresenter = channelPresenterProvider.get();
        instance.pushPresenter = versionUpdaterProvider.get();
        instance.networkHelper = dataManagerProvider.get();
        instance.weatherPresenter = prefsProvider.get();
        instance.notificationHelper = serviceProvider.get();
        instance.loginModel = loginModelProvider.get();
    }

    /**
     * Static factory equal to calling the constructor with the same seven arguments in the same
     * order.
     */
    public static dagger.MembersInjector<MainActivity> create(dagger.MembersInjector<BaseActivity> baseInjector,
                                             javax.inject.Provider<ChannelListPresenter> channelPresenterProvider,
                                             javax.inject.Provider<VersionUpdater> versionUpdaterProvider,
                                             javax.inject.Provider<LocationHelper> dataManagerProvider,
                                             javax.inject.Provider<WeatherPresenter> prefsProvider,
                                             javax.inject.Provider<EventTracker> serviceProvider,
                                             javax.inject.Provider<LoginModel> loginModelProvider) {
        return new MainActivityMembersInjector(baseInjector, channelPresenterProvider, versionUpdaterProvider, dataManagerProvider, prefsProvider, serviceProvider, loginModelProvider);
    }
}
