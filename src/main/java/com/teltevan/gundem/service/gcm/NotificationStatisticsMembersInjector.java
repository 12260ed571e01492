package com.teltevan.gundem.service.gcm;

import android.app.Service;

import com.teltevan.gundem.tools.EventTracker;

/**
 * Sets statisticsTracker on NotificationStatisticsService from statisticsTrackerProvider.
 * Instances come from create().
 */
public final class NotificationStatisticsMembersInjector implements b.a_2<NotificationStatisticsService> {
    private final b.a_2<Service> serviceMembersInjector;
    private final c.a.a_2<EventTracker> statisticsTrackerProvider;

    public NotificationStatisticsMembersInjector(
            b.a_2<Service> serviceMembersInjector, c.a.a_2<EventTracker> statisticsTrackerProvider) {
        // An assert is checked only when assertions are enabled. Otherwise null arguments pass
        // through.
        assert serviceMembersInjector != null;
        this.serviceMembersInjector = serviceMembersInjector;
        assert statisticsTrackerProvider != null;
        this.statisticsTrackerProvider = statisticsTrackerProvider;
    }

    @Override
    public void a(NotificationStatisticsService instance) {
        // A null instance is rejected outright instead of failing partway.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The instance goes to serviceMembersInjector before the tracker field is assigned.
        serviceMembersInjector.a(instance);
        instance.statisticsTracker = statisticsTrackerProvider.c();
    }

    public static b.a_2<NotificationStatisticsService> create(
            b.a_2<Service> serviceMembersInjector, c.a.a_2<EventTracker> statisticsTrackerProvider) {
        return new NotificationStatisticsMembersInjector(serviceMembersInjector, statisticsTrackerProvider);
    }
}
