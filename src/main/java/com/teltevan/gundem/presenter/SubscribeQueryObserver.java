/*
 * Passes the Boolean from the subscription query to the view's setFavorite; on error it runs the
 * default handling first and then logs under the subscribe tag.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;

class SubscribeQueryObserver extends DefaultSubscriber<Boolean> {
    final SourceSubscriptionPresenter presenter;

    SubscribeQueryObserver(SourceSubscriptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        Logger.error("subscribe", "Detail Fragment 查询错误。");
    }

    @Override
    public void onNext(Boolean b) {
        presenter.view.setFavorite(b);
    }
}
