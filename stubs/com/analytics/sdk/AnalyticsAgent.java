// Stand-in for com.analytics.sdk.AnalyticsAgent, an analytics agent no registry serves (the app
// sends it its "google_analytics_event_*" events). The analytics server is not here: event names
// are recorded in memory; a run or test reads them with getEvents().
package com.analytics.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsAgent {
    private static final List<String> events = new ArrayList<String>();

    private AnalyticsAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        synchronized (events) {
            events.add(eventId);
        }
    }

    /** Hook for a run or test: the events recorded so far, oldest first. */
    public static List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<String>(events);
        }
    }
}
