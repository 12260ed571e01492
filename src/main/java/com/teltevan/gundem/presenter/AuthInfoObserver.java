/*
 * Receives the outcome of UserInfoPresenter.loadAuthType. Success selects the view page for the
 * stored auth type, and failure hides the content.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;

class AuthInfoObserver extends DefaultSubscriber {
    final UserInfoPresenter presenter;

    AuthInfoObserver(UserInfoPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideContent();
    }

    @Override
    public void onNext(Object o) {
        // Uses the authType that loadAuthType saved before calling execute; the emitted item
        // itself is ignored.
        presenter.view.setPageIndex(presenter.authType);
    }
}
