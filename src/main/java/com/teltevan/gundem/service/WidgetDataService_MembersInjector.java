package com.teltevan.gundem.service;

import android.app.Service;

import com.teltevan.gundem.presenter.NewsListPresenter2;
import com.teltevan.gundem.tools.EventTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets newsListPresenter and eventTracker on a WidgetDataService after its base Service members.
 */
public final class WidgetDataService_MembersInjector implements MembersInjector<WidgetDataService> {
    private final MembersInjector<Service> serviceProvider;
    private final Provider<NewsListPresenter2> newsListPresenterProvider;
    private final Provider<EventTracker> eventTrackerProvider;

    /**
     * The asserts are checked only when assertions are enabled, so a null provider otherwise fails
     * at its get() call during injection.
     */
    public WidgetDataService_MembersInjector(MembersInjector<Service> serviceProvider, Provider<NewsListPresenter2> newsListPresenterProvider, Provider<EventTracker> eventTrackerProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert newsListPresenterProvider != null;
        this.newsListPresenterProvider = newsListPresenterProvider;
        assert eventTrackerProvider != null;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    /**
     * Throws before any provider is used.
     */
    public void injectMembers(WidgetDataService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.serviceProvider.injectMembers(instance);
        instance.newsLoader = this.newsListPresenterProvider.get();
        instance.requestManager = this.eventTrackerProvider.get();
    }

    public static MembersInjector<WidgetDataService> create(MembersInjector<Service> serviceProvider, Provider<NewsListPresenter2> newsListPresenterProvider, Provider<EventTracker> eventTrackerProvider) {
        return new WidgetDataService_MembersInjector(serviceProvider, newsListPresenterProvider, eventTrackerProvider);
    }
}
