package com.teltevan.gundem.presenter;

import com.facebook.AccessToken;
import com.facebook.aj;
import com.facebook.as;
import com.teltevan.gundem.tools.util.Logger;

import org.json.JSONObject;

/**
 * Hands the Facebook token and selected profile fields to the login use case.
 */
class FacebookProfileCallback implements aj {
    final WelcomePresenter presenter;
    final AccessToken token;

    FacebookProfileCallback(WelcomePresenter presenter, AccessToken token) {
        this.presenter = presenter;
        this.token = token;
    }

    @Override
    public void a(JSONObject object, as response) {
        // Only when response.a() is null; fields missing from the JSON become empty strings
        // through optString.
        if (response.a() == null) {
            Logger.log("WelcomeActivity", "Object:" + object.toString() + ",Response:" + response);
            presenter.thirdPartyRepository.setFacebookCredentials(token.b(), object.optString("id"), object.optString("name"), object.optString("picture"), object.optString("email"));
        }
    }
}
