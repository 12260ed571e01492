/*
 * Subscriber used by NewsListPresenter.loadMatches that discards both the emitted value and any
 * error, so that request leaves the view unchanged.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;

class IgnoringCallback extends DefaultSubscriber {
    final NewsListPresenter presenter;

    IgnoringCallback(NewsListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object aBoolean) {

    }
}
