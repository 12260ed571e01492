// Stand-in for the analytics library the app names com.a.c_2 (obfuscated; a static
// trackEvent(Context, eventName, Map) as in an attribution SDK such as AppsFlyer's, but the library
// cannot be told, so the code's names stay). The tracking server is not here: events are recorded
// in memory with a copy of their values; a run or test reads them with getEvents().
package com.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class c_2 {
    private static final List<Event> events = new ArrayList<Event>();

    private c_2() {
    }

    /** trackEvent(context, eventName, eventValues). */
    public static void a(Context context, String eventName, Map<String, ?> eventValues) {
        Event event = new Event(eventName, eventValues);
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

    public static final class Event {
        public final String name;
        public final Map<String, Object> values;

        Event(String name, Map<String, ?> values) {
            this.name = name;
            this.values = values == null ? Collections.<String, Object>emptyMap()
                    : Collections.unmodifiableMap(new HashMap<String, Object>(values));
        }

        @Override
        public String toString() {
            return name + values;
        }
    }
}
