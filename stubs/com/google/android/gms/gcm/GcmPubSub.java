// Stand-in for com.google.android.gms.gcm.GcmPubSub (Google Play services 8.4, play-services-gcm,
// which no registry here serves). Subscribes a registration token to topics, as the GCM server
// would; subscriptions are kept in memory. Fails with IOException("SERVICE_NOT_AVAILABLE") while
// no Play services are present (see GoogleApiAvailability.setServiceStatus).
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class GcmPubSub {
    private static final Pattern TOPIC = Pattern.compile("/topics/[a-zA-Z0-9-_.~%]{1,900}");
    private static GcmPubSub instance;

    private final Context context;
    private final Map<String, Set<String>> topicsByToken = new HashMap<String, Set<String>>();

    private GcmPubSub(Context context) {
        this.context = context;
    }

    public static synchronized GcmPubSub getInstance(Context context) {
        if (instance == null) {
            instance = new GcmPubSub(context.getApplicationContext());
        }
        return instance;
    }

    private void check(String token, String topic) throws IOException {
        if (TextUtils.isEmpty(token)) {
            throw new IllegalArgumentException("Invalid appInstanceToken: " + token);
        }
        if (topic == null || !TOPIC.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic);
        }
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }

    public synchronized void subscribe(String token, String topic, Bundle extras) throws IOException {
        check(token, topic);
        Set<String> topics = topicsByToken.get(token);
        if (topics == null) {
            topics = new LinkedHashSet<String>();
            topicsByToken.put(token, topics);
        }
        topics.add(topic);
    }

    public synchronized void unsubscribe(String token, String topic) throws IOException {
        check(token, topic);
        Set<String> topics = topicsByToken.get(token);
        if (topics != null) {
            topics.remove(topic);
        }
    }

    /** Hook for a run or test: the topics the token is subscribed to now. */
    public synchronized Set<String> getSubscribedTopics(String token) {
        Set<String> topics = topicsByToken.get(token);
        return topics == null ? Collections.<String>emptySet() : new LinkedHashSet<String>(topics);
    }
}
