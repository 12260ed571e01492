/*
 * Handles LoginPresenter's Google sign-in result. Success logs the LoginModel fields, hides
 * loading, and calls setAvatar with a fixed label. An error hides loading and calls setNickname
 * with that label, without logging.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;

class GoogleLoginCallback extends DefaultSubscriber {

    final LoginPresenter presenter;

    GoogleLoginCallback(LoginPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object result) {
        Logger.log("user",String.format("用户id:%s,username:%s,profile:%s",
                presenter.loginModel.getId(),
                presenter.loginModel.getName(),
                presenter.loginModel.getProfile()));
        // Balances the showLoading in loginWithGoogle; the error path hides it as well.
        presenter.view.hideLoading();
        presenter.view.setAvatar("google");
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        presenter.view.setNickname("google");
    }
}
