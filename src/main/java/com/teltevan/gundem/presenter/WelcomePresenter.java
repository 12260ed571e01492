/*
 * Runs the welcome screen's startup work: a cached cover, login through a stored id, Facebook or
 * the register request, a settled device id, and web-intent subscriptions. Injected request fields
 * and attachView must be in place before other calls. The callbacks and DeviceIdTimeoutTask share
 * deviceIdReady, handler and timeoutTask directly.
 */
package com.teltevan.gundem.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.CoverView;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.request.CoverCountRequest;
import com.teltevan.gundem.request.DeviceIdRequest;
import com.teltevan.gundem.request.FacebookLoginUseCase;
import com.teltevan.gundem.request.GetCachedCoversUseCase;
import com.teltevan.gundem.request.GoogleSignInRequest;
import com.teltevan.gundem.request.IndexRequest;
import com.teltevan.gundem.request.RegisterRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.LoginModel;

public class WelcomePresenter {
    UpdateRequest subscribeRepository;

    GetCachedCoversUseCase coverLoader;

    CoverCountRequest cacheStore;

    RegisterRequest authRepository;

    DeviceIdRequest deviceIdRepository;

    IndexRequest interestRepository;

    FacebookLoginUseCase thirdPartyRepository;

    GoogleSignInRequest userRepository;

    CommonParam commonParams;

    LoginModel loginModel;

    CoverView view;

    /**
     * The code here only ever sets this to true, each time after checking it is false, so saving
     * the device id and refreshing the cover happen once.
     */
    boolean deviceIdReady = false;
    /**
     * The no-argument constructor binds the Handler to the looper of the thread that builds the
     * presenter, and that thread must have one.
     */
    Handler handler = new Handler();
    Runnable timeoutTask = new DeviceIdTimeoutTask(this);

    public WelcomePresenter() {
    }

    public void attachView(BaseView view) {
        this.view = (CoverView) view;
    }

    public void loadCover() {
        coverLoader.execute(new CoverCallback(this));
    }

    public void trackWebIntent(long channelId, int channelType) {
        subscribeRepository.setParams(loginModel.getId(), channelType,
                channelId, "webIntent");
        subscribeRepository.execute(new DefaultCallback(this));
    }

    private void navigateToLogin() {
        authRepository.execute(new LoginCallback(this));
    }

    public void checkLogin() {
        // A stored login id skips every login request.
        if (loginModel.hasId()) {
            view.showPlayButton();
        } else {
            facebookAutoLogin();
        }
    }

    public void facebookAutoLogin() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            // The Graph request runs asynchronously and the Facebook login request is executed
            // right after it starts, without waiting for FacebookProfileCallback to store the
            // profile.
            GraphRequest request = GraphRequest.newMeRequest(accessToken, new FacebookProfileCallback(this, accessToken));
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,email,gender,picture,birthday");
            request.setParameters(parameters);
            request.executeAsync();
            Logger.log("facebook", "以前FB授权过的，自动登录");
            thirdPartyRepository.execute(new LoginCallback(this));
        } else {
            navigateToLogin();
        }
    }



    /**
     * Lifecycle
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Removing the pending timeout keeps DeviceIdTimeoutTask from touching the view after
        // destruction.
        handler.removeCallbacks(timeoutTask);
        coverLoader.dispose();
        authRepository.dispose();
        cacheStore.dispose();
        deviceIdRepository.dispose();
        interestRepository.dispose();
        thirdPartyRepository.dispose();
    }

    /**
     * 设置语言
     *
     * @param lan
     */
    public void setLanguage(String lan) {
        commonParams.setLanguage(lan);
    }

    public void ensureDeviceId() {
        // The timeout is posted even when an id already exists; after 3000 ms DeviceIdTimeoutTask
        // then does nothing, because deviceIdReady is already true, unless a callback removed the
        // task first.
        handler.postDelayed(timeoutTask, 3000);
        if (!TextUtils.isEmpty(commonParams.getDevice_id())) {
            if (!deviceIdReady) {
                deviceIdReady = true;
                view.refreshCover();
            }
        } else {
            deviceIdRepository.execute(new DeviceIdCallback(this));
        }
    }
}
