/*
 * Subscriber for WelcomePresenter calls whose result is ignored; errors go unchanged to
 * DefaultSubscriber's own onError.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;

class DefaultCallback extends DefaultSubscriber {
    final WelcomePresenter presenter;

    DefaultCallback(WelcomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

}
