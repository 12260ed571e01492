// Stand-in for the analytics library the app names com.g.a.b_2 (obfuscated; its shape, static
// onEvent(Context, String[, Map]) plus onResume/onPause(Context) per activity, is that of an event
// agent such as Umeng's MobclickAgent, but the library cannot be told, so the code's names stay).
// The analytics server is not here: events are recorded in memory with their parameters, and the
// activity sessions opened by b (onResume) and closed by a (onPause) are counted. A run or test
// reads them with getEvents() and getOpenSessions().
package com.g.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
    private static final List<Event> events = new ArrayList<Event>();
    private static int openSessions;

    private b_2() {
    }

    /** onEvent(context, eventId). */
    public static void a(Context context, String eventId) {
        record(eventId, null);
    }

    /** onEvent(context, eventId, parameters). */
    public static void a(Context context, String eventId, Map<String, String> parameters) {
        record(eventId, parameters);
    }

    /** onResume(context): an activity session starts. */
    public static synchronized void b(Context context) {
        openSessions++;
    }

    /** onPause(context): the activity session ends. */
    public static synchronized void a(Context context) {
        if (openSessions > 0) {
            openSessions--;
        }
    }

    private static void record(String eventId, Map<String, String> parameters) {
        Event event = new Event(eventId, parameters);
        synchronized (events) {
            events.add(event);
        }
    }

    /** Hook for a run or test: the events recorded so far, oldest first. */
    public static List<Event> getEvents() {
        synchronized (events) {
            return new ArrayList<Event>(events);
        }
    }

    /** Hook for a run or test: activity sessions started and not yet ended. */
    public static synchronized int getOpenSessions() {
        return openSessions;
    }

    public static final class Event {
        public final String id;
        public final Map<String, String> parameters;

        Event(String id, Map<String, String> parameters) {
            this.id = id;
            // A copy, since the app changes its map after the call.
            this.parameters = parameters == null ? Collections.<String, String>emptyMap()
                    : Collections.unmodifiableMap(new HashMap<String, String>(parameters));
        }

        @Override
        public String toString() {
            return id + parameters;
        }
    }
}
