/*
 * Injects a WidgetDataService with its WidgetNewsPresenter, stored as newsLoader, and its
 * EventTracker, stored as requestManager. The base Service injector runs first, and then each
 * provider is asked once per injectMembers call. A null target throws before any provider is used.
 */
package com.teltevan.gundem.service;

import android.app.Service;

import com.teltevan.gundem.presenter.WidgetNewsPresenter;
import com.teltevan.gundem.tools.EventTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WidgetDataService_MembersInjector implements MembersInjector<WidgetDataService> {
    private final MembersInjector<Service> serviceProvider;
    private final Provider<WidgetNewsPresenter> widgetNewsPresenterProvider;
    private final Provider<EventTracker> eventTrackerProvider;

    /**
     * These null checks are Java asserts and do nothing unless assertions are enabled; a null
     * provider then fails only when injectMembers calls get on it.
     */
    public WidgetDataService_MembersInjector(MembersInjector<Service> serviceProvider, Provider<WidgetNewsPresenter> widgetNewsPresenterProvider, Provider<EventTracker> eventTrackerProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert widgetNewsPresenterProvider != null;
        this.widgetNewsPresenterProvider = widgetNewsPresenterProvider;
        assert eventTrackerProvider != null;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    public void injectMembers(WidgetDataService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.serviceProvider.injectMembers(instance);
        instance.newsLoader = this.widgetNewsPresenterProvider.get();
        instance.requestManager = this.eventTrackerProvider.get();
    }

    /**
     * Static factory that forwards the three arguments to the constructor.
     */
    public static MembersInjector<WidgetDataService> create(MembersInjector<Service> serviceProvider, Provider<WidgetNewsPresenter> widgetNewsPresenterProvider, Provider<EventTracker> eventTrackerProvider) {
        return new WidgetDataService_MembersInjector(serviceProvider, widgetNewsPresenterProvider, eventTrackerProvider);
    }
}
