// Stand-in for com.google.android.gms.iid.InstanceID (Google Play services 8.4, play-services-gcm /
// play-services-iid, which no registry here serves). Issues the app instance's id and its
// registration tokens, as the Play services token service would. With no Play services present
// (the default, see GoogleApiAvailability.setServiceStatus) getToken fails with
// IOException("SERVICE_NOT_AVAILABLE") like the real one, so there is no token. Once they are
// present, getToken issues a token for (authorizedEntity, scope) and keeps it, with the id, in the
// app's shared preferences "com.google.android.gms.appid", so the same token comes back later.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.IOException;
import java.security.SecureRandom;

public class InstanceID {
    private static InstanceID instance;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Context context;

    private InstanceID(Context context) {
        this.context = context;
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID(context.getApplicationContext());
        }
        return instance;
    }

    private SharedPreferences store() {
        return context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    private static String randomString(int bytes) {
        byte[] buffer = new byte[bytes];
        RANDOM.nextBytes(buffer);
        return Base64.encodeToString(buffer, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** The id of this app instance, made on first use. */
    public synchronized String getId() {
        String id = store().getString("id", null);
        if (id == null) {
            id = randomString(8);
            store().edit().putString("id", id).commit();
        }
        return id;
    }

    public synchronized String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String key = "token|" + authorizedEntity + "|" + scope;
        String token = store().getString(key, null);
        if (token == null) {
            token = getId() + ":" + randomString(105);
            store().edit().putString(key, token).commit();
        }
        return token;
    }
}
