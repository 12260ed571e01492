/*
 * Subscriber for NewsPresenter.likeNews whose success and error handlers both do nothing, so the
 * like request leaves the search view as it is.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;

class LikeCallback extends DefaultSubscriber {
    final NewsPresenter presenter;

    LikeCallback(NewsPresenter presenter) {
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
