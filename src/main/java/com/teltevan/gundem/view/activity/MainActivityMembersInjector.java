package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.ChannelListPresenter;
import com.teltevan.gundem.presenter.VersionUpdater;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.helper.NetworkHelper;
import com.teltevan.gundem.tools.helper.WeatherPresenter;
import com.teltevan.gundem.view.model.LoginModel;

/**
 * Fills MainActivity's injected fields, one source each, after the BaseActivity injector has run.
 */
public final class MainActivityMembersInjector implements b.a_2<MainActivity> {

    private final b.a_2<BaseActivity> baseInjector;
    private final c.a.a_2<ChannelListPresenter> channelPresenterProvider;
    private final c.a.a_2<VersionUpdater> versionUpdaterProvider;
    private final c.a.a_2<NetworkHelper> dataManagerProvider;
    private final c.a.a_2<WeatherPresenter> prefsProvider;
    private final c.a.a_2<EventTracker> serviceProvider;
    private final c.a.a_2<LoginModel> loginModelProvider;

    public MainActivityMembersInjector(b.a_2<BaseActivity> baseInjector,
                                       c.a.a_2<ChannelListPresenter> channelPresenterProvider,
                                       c.a.a_2<VersionUpdater> versionUpdaterProvider,
                                       c.a.a_2<NetworkHelper> dataManagerProvider,
                                       c.a.a_2<WeatherPresenter> prefsProvider,
                                       c.a.a_2<EventTracker> serviceProvider,
                                       c.a.a_2<LoginModel> loginModelProvider) {
        // These asserts only run with assertions enabled. Otherwise a null source is noticed only
        // when a() dereferences it.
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
    public void a(MainActivity instance) {
        // A null instance is rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled before MainActivity's own.
        baseInjector.a(instance);
        instance.channelPresenter = channelPresenterProvider.c();
        // Field and source names differ: pushPresenter gets the VersionUpdater, weatherPresenter
        // comes from prefsProvider, and notificationHelper comes from the EventTracker source.
        instance.pushPresenter = versionUpdaterProvider.c();
        instance.networkHelper = dataManagerProvider.c();
        instance.weatherPresenter = prefsProvider.c();
        instance.notificationHelper = serviceProvider.c();
        instance.loginModel = loginModelProvider.c();
    }

    public static b.a_2<MainActivity> create(b.a_2<BaseActivity> baseInjector,
                                             c.a.a_2<ChannelListPresenter> channelPresenterProvider,
                                             c.a.a_2<VersionUpdater> versionUpdaterProvider,
                                             c.a.a_2<NetworkHelper> dataManagerProvider,
                                             c.a.a_2<WeatherPresenter> prefsProvider,
                                             c.a.a_2<EventTracker> serviceProvider,
                                             c.a.a_2<LoginModel> loginModelProvider) {
        // Equivalent to calling the constructor directly.
        return new MainActivityMembersInjector(baseInjector, channelPresenterProvider, versionUpdaterProvider, dataManagerProvider, prefsProvider, serviceProvider, loginModelProvider);
    }
}
