/*
 * Handles the reply to the Graph profile request started in FacebookLoginCallback. If the reply
 * carries an error, it only logs and sets the activity nickname to "facebook". Otherwise it parses
 * the picture field with Gson to get a picture URL. It then passes the login token, id, name,
 * picture URL and email to the activity's login presenter, which is where the login flow
 * continues.
 */
package com.teltevan.gundem.view.activity;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.FBProfileModel;

import org.json.JSONObject;

/**
 * 获取到用户相关信息回调
 *
 */

class FacebookProfileCallback extends Object  implements GraphRequest.GraphJSONObjectCallback {
    /**
     * Gives access to the LoginActivity through parent.activity.
     */
    final FacebookLoginCallback parent;
    /**
     * Kept only to read the access token string when calling the presenter.
     */
    final LoginResult loginResult;
    FacebookProfileCallback(FacebookLoginCallback parent,LoginResult loginResult){
       this.parent = parent;
       this.loginResult = loginResult;
    }

    /**
     * 用户信息请求完成
     * @param object   用户信息
     * @param response 返回结果
     */
    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        if(response.getError()!=null){
            Log.d(LoginActivity.class.getSimpleName(), "Facebook: parse info error!");
            parent.activity.setNickname("facebook");
        }else {
            Logger.info(LoginActivity.class.getSimpleName(), "facebook Object:" + object.toString() + ",Response:" + response);
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // The picture field is a nested JSON object; optString returns its JSON text, which
            // Gson maps onto FBProfileModel.
            FBProfileModel profileModel = gson.fromJson(object.optString("picture"), FBProfileModel.class);
            String profileUrl = profileModel.getData().getUrl();
            // org.json optString returns "" for a missing key, so an absent email or name reaches
            // the presenter as an empty string, not null.
            parent.activity.loginPresenter.loginWithEmail(loginResult.getAccessToken().getToken(), object.optString("id"), object.optString("name"), profileUrl, object.optString("email"));
        }
    }

}
