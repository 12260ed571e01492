/*
 * Receives the result of the Facebook Graph "me" request started by
 * WelcomePresenter.facebookAutoLogin. It passes the token and the profile's id, name, picture and
 * email to the presenter's Facebook login request.
 */
package com.teltevan.gundem.presenter;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.teltevan.gundem.tools.util.Logger;

import org.json.JSONObject;

class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    final WelcomePresenter presenter;
    /**
     * This is the token captured when the Graph request was built; its string is what gets stored,
     * not whatever token is current at completion.
     */
    final AccessToken token;

    FacebookProfileCallback(WelcomePresenter presenter, AccessToken token) {
        this.presenter = presenter;
        this.token = token;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // Only when response.getError() is null; fields missing from the JSON become empty strings
        // through optString.
        if (response.getError() == null) {
            Logger.log("WelcomeActivity", "Object:" + object.toString() + ",Response:" + response);
            presenter.thirdPartyRepository.setFacebookCredentials(token.getToken(), object.optString("id"), object.optString("name"), object.optString("picture"), object.optString("email"));
        }
    }
}
