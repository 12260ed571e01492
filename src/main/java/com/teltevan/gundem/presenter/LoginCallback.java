/*
 * Handles a login attempt for WelcomePresenter: success shows the play button, an
 * ApiFailureException falls back to facebookAutoLogin, and any other error still shows the play
 * button.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.datamodel.rest.error.ApiFailureException;
import com.teltevan.gundem.request.DefaultSubscriber;

class LoginCallback extends DefaultSubscriber {
    final WelcomePresenter presenter;

    LoginCallback(WelcomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        // facebookAutoLogin runs another request with a new LoginCallback, so this handler can be
        // reached again.
        if (throwable instanceof ApiFailureException) {
            presenter.facebookAutoLogin();
        } else {
            presenter.view.showPlayButton();
        }
    }

    @Override
    public void onNext(Object loginTokenModel) {
        presenter.view.showPlayButton();
    }
}
