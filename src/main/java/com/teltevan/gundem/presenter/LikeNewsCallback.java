/*
 * Subscriber for NewsListPresenter.likeNews that overrides only onError and passes it straight to
 * DefaultSubscriber. Success uses whatever DefaultSubscriber defines.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;

class LikeNewsCallback extends DefaultSubscriber {
    final NewsListPresenter presenter;

    LikeNewsCallback(NewsListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
