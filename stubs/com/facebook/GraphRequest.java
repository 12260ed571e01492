// Stand-in for com.facebook.GraphRequest (Facebook Android SDK 4.x). Facebook's Graph API is not
// here: the stand-in answers the "me" request from the users a run or test registers with
// registerUser(accessToken, profile), returning the requested "fields" of that profile (id and
// name when none are asked for). An unknown or missing token gets the Graph error for an invalid
// token. As with the real request, the callback runs on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class GraphRequest {
    private static final Map<String, JSONObject> users = new HashMap<String, JSONObject>();

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    /** Hook for a run or test: the profile the Graph API holds for the user of this token. */
    public static void registerUser(String accessToken, JSONObject profile) {
        synchronized (users) {
            users.put(accessToken, profile);
        }
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters != null ? parameters : new Bundle();
    }

    public void executeAsync() {
        final GraphResponse response = execute();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(response.getJSONObject(), response);
                }
            }
        });
    }

    private GraphResponse execute() {
        JSONObject profile;
        synchronized (users) {
            profile = accessToken == null ? null : users.get(accessToken.getToken());
        }
        if (profile == null) {
            return new GraphResponse(null, new FacebookRequestError(190, "OAuthException", "Invalid OAuth access token."));
        }
        String fields = parameters.getString("fields");
        String[] names = TextUtils.isEmpty(fields) ? new String[]{"id", "name"} : fields.split(",");
        JSONObject result = new JSONObject();
        try {
            result.put("id", profile.opt("id"));
            for (String name : names) {
                String field = name.trim();
                if (profile.has(field)) {
                    result.put(field, profile.get(field));
                }
            }
        } catch (JSONException e) {
            return new GraphResponse(null, new FacebookRequestError(100, "GraphMethodException", e.getMessage()));
        }
        return new GraphResponse(result, null);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
