// Stand-in for com.facebook.appevents.AppEventsLogger (Facebook Android SDK 4.x). Facebook's
// analytics servers are not here: events are recorded in memory, each as a Bundle of its
// parameters with the event name under "_eventName" (as the real SDK sends them); app activation and
// deactivation are the real SDK's "fb_mobile_activate_app" / "fb_mobile_deactivate_app" events.
// A run or test reads them with getLoggedEvents().
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    private static final List<Bundle> loggedEvents = new ArrayList<Bundle>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void activateApp(Context context) {
        record("fb_mobile_activate_app", null);
    }

    public static void deactivateApp(Context context) {
        record("fb_mobile_deactivate_app", null);
    }

    public void logEvent(String eventName) {
        record(eventName, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        record(eventName, parameters);
    }

    private static void record(String eventName, Bundle parameters) {
        Bundle event = parameters != null ? new Bundle(parameters) : new Bundle();
        event.putString("_eventName", eventName);
        synchronized (loggedEvents) {
            loggedEvents.add(event);
        }
    }

    /** Hook for a run or test: the events logged so far, oldest first. */
    public static List<Bundle> getLoggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<Bundle>(loggedEvents);
        }
    }
}
