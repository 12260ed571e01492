// Stand-in for com.facebook.login.LoginManager (Facebook Android SDK 4.x). Logging in starts the
// Facebook app's login screen (com.facebook.katana/.ProxyAuth, as the real SDK does for a native
// login) for a result; these machines have no Facebook app, so a run or test answers it:
//   shadowOf(activity).receiveResult(loginIntent, Activity.RESULT_OK, LoginManager.loginResultData("token", "userId"))
// hands the app a signed-in user (the token becomes the current AccessToken and the registered
// FacebookCallback gets onSuccess); RESULT_CANCELED gives onCancel, and a result carrying an
// "error" extra gives onError. The activity must pass its results to the CallbackManager.
package com.facebook.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    /** CallbackManagerImpl.RequestCodeOffset.Login of the real SDK (0xface). */
    public static final int LOGIN_REQUEST_CODE = 0xface;

    private static LoginManager instance;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Hook for a run or test: the data the Facebook login screen returns for a signed-in user. */
    public static Intent loginResultData(String accessToken, String userId) {
        return new Intent().putExtra("access_token", accessToken).putExtra("user_id", userId);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                return LoginManager.this.onActivityResult(resultCode, data, callback);
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent().setClassName("com.facebook.katana", "com.facebook.katana.ProxyAuth");
        intent.putExtra("client_id", FacebookSdk.getApplicationId());
        intent.putStringArrayListExtra("scope", new ArrayList<String>(permissions));
        try {
            activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            throw new FacebookException("Log in attempt failed: the Facebook login screen could not be started.");
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String error = data == null ? null : data.getStringExtra("error");
        String token = data == null ? null : data.getStringExtra("access_token");
        if (error != null) {
            callback.onError(new FacebookException(error));
        } else if (resultCode == Activity.RESULT_CANCELED || token == null) {
            callback.onCancel();
        } else {
            AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), data.getStringExtra("user_id"));
            AccessToken.setCurrentAccessToken(accessToken);
            callback.onSuccess(new LoginResult(accessToken));
        }
        return true;
    }
}
