/*
 * Sets the pushLoader and requestManager fields of a LocalPushService from providers held since
 * construction. injectMembers rejects a null target, runs the base Service injector first, then
 * asks each provider for a value on every call. The constructor's null checks are asserts and act
 * only when assertions are enabled.
 */
package com.teltevan.gundem.service;

import android.app.Service;

import com.teltevan.gundem.request.LocalPushRequest;
import com.teltevan.gundem.tools.EventTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocalPushService_MembersInjector implements MembersInjector<LocalPushService> {
    private final MembersInjector<Service> serviceProvider;
    private final Provider<LocalPushRequest> pushLoaderProvider;
    private final Provider<EventTracker> eventTrackerProvider;

    public LocalPushService_MembersInjector(MembersInjector<Service> serviceProvider, Provider<LocalPushRequest> pushLoaderProvider, Provider<EventTracker> eventTrackerProvider) {
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert pushLoaderProvider != null;
        this.pushLoaderProvider = pushLoaderProvider;
        assert eventTrackerProvider != null;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    public void injectMembers(LocalPushService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // requestManager is filled from the EventTracker provider; the field name and the type
        // differ, so go by this line and not by the name.
        this.serviceProvider.injectMembers(instance);
        instance.pushLoader = this.pushLoaderProvider.get();
        instance.requestManager = this.eventTrackerProvider.get();
    }

    public static MembersInjector<LocalPushService> create(MembersInjector<Service> serviceProvider, Provider<LocalPushRequest> pushLoaderProvider, Provider<EventTracker> eventTrackerProvider) {
        return new LocalPushService_MembersInjector(serviceProvider, pushLoaderProvider, eventTrackerProvider);
    }
}
