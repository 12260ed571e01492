/*
 * Handles the result of LoginPresenter's Facebook-credential login. On success it logs the shared
 * LoginModel's id, name and profile, hides loading, and calls setAvatar with a fixed label. On
 * error it logs the message, hides loading, and calls setNickname with that label.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;

class FacebookLoginCallback extends DefaultSubscriber {

    final LoginPresenter presenter;

    FacebookLoginCallback(LoginPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object result) {
        // Logs from presenter.loginModel; the result argument itself is not read.
        Logger.log("user",String.format("用户id:%s,username:%s,profile:%s",
                presenter.loginModel.getId(),
                presenter.loginModel.getName(),
                presenter.loginModel.getProfile()));
        presenter.view.hideLoading();
        presenter.view.setAvatar("facebook");
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("login","facebook login error:" + e.getMessage());
        presenter.view.hideLoading();
        presenter.view.setNickname("facebook");
    }
}
