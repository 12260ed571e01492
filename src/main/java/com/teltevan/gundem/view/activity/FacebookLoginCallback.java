/*
 * Receives the outcome of a Facebook login. On success with a non-empty token, it sends an
 * asynchronous Graph "me" request for the user's profile, and FacebookProfileCallback handles the
 * reply. On cancel it only logs. On an error or an empty token it shows the login-failed toast.
 */
package com.teltevan.gundem.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.ToastUtils;

/**
 * FacebookCallback对象，Facebook登录调用此回调
 */

class FacebookLoginCallback extends Object  implements FacebookCallback<LoginResult> {
    final LoginActivity activity;
    FacebookLoginCallback(LoginActivity activity){
       this.activity = activity;
    }


    @Override
    public void onSuccess(LoginResult loginResult) {
        // TextUtils.isEmpty treats both null and "" as empty, so either value takes the error
        // branch.
        if(!TextUtils.isEmpty(loginResult.getAccessToken().getToken())) {
            // The request is built on the SDK's current access token, and loginResult is handed to
            // the profile callback so it can read the token later.
            GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new FacebookProfileCallback(this,loginResult));
            Bundle parameters = new Bundle();
            // FacebookProfileCallback reads id, name, email and picture from the reply; gender and
            // birthday are requested but not read there.
            parameters.putString("fields", "id,name,email,gender,picture,birthday");
            request.setParameters(parameters);
            // Returns at once, so onSuccess completes before any profile data arrives.
            request.executeAsync();
        }else{
            //没取得access_token
            showLoginError();
        }
    }


    @Override
    public void onCancel() {
        Logger.info(LoginActivity.class.getSimpleName(), "用户取消登录FB。");
    }

    @Override
    public void onError(FacebookException exception) {
        Logger.error("facebook", "Login error:" + exception.getMessage());
        showLoginError();
    }
    /**
     * 登陆错误
     */
    private void showLoginError(){
        ToastUtils.show(activity.getApplicationContext(), R.string.login_failed);
    }

}
