/*
 * Ends the user-info upload started by LoginPresenter.uploadUserInfo. It hides loading in every
 * case, then sets the signature on success or refreshes the user on failure.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;

class UserInfoCallback extends DefaultSubscriber {

    final LoginPresenter presenter;
    /**
     * Holds the string uploadUserInfo passes as message; on success it goes to setSignature.
     */
    final String userId;

    UserInfoCallback(LoginPresenter presenter,String userId){
        this.presenter = presenter;
        this.userId = userId;
    }
    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        // On failure the view refreshes the user instead of applying the new text.
        presenter.view.refreshUser();
    }

    @Override
    public void onNext(Object o) {
        presenter.view.hideLoading();
        presenter.view.setSignature(userId);
    }
}
