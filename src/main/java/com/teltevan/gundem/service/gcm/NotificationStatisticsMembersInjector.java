/*
 * Dagger members injector for NotificationStatisticsService. It first runs the injector for the
 * Service superclass and then sets the package-visible statisticsTracker field from the provider,
 * calling get on every injection. create only wraps the constructor.
 */
package com.teltevan.gundem.service.gcm;

import android.app.Service;

import com.teltevan.gundem.tools.EventTracker;

public final class NotificationStatisticsMembersInjector implements dagger.MembersInjector<NotificationStatisticsService> {
    private final dagger.MembersInjector<Service> serviceMembersInjector;
    private final javax.inject.Provider<EventTracker> statisticsTrackerProvider;

    public NotificationStatisticsMembersInjector(
            dagger.MembersInjector<Service> serviceMembersInjector, javax.inject.Provider<EventTracker> statisticsTrackerProvider) {
        // These asserts run only when assertions are enabled; otherwise null arguments are stored
        // and fail later, at injection time.
        assert serviceMembersInjector != null;
        this.serviceMembersInjector = serviceMembersInjector;
        assert statisticsTrackerProvider != null;
        this.statisticsTrackerProvider = statisticsTrackerProvider;
    }

    @Override
    public void injectMembers(NotificationStatisticsService instance) {
        // A null target is rejected before either injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before the subclass field.
        serviceMembersInjector.injectMembers(instance);
        instance.statisticsTracker = statisticsTrackerProvider.get();
    }

    public static dagger.MembersInjector<NotificationStatisticsService> create(
            dagger.MembersInjector<Service> serviceMembersInjector, javax.inject.Provider<EventTracker> statisticsTrackerProvider) {
        return new NotificationStatisticsMembersInjector(serviceMembersInjector, statisticsTrackerProvider);
    }
}
