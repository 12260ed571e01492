/*
 * Reports the outcome of saving a subscription: the Boolean goes to setFollowState on the view,
 * and a debug log records success or failure.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;

class SubscribeSaveObserver extends DefaultSubscriber<Boolean> {
    final SourceSubscriptionPresenter presenter;

    SubscribeSaveObserver(SourceSubscriptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        presenter.view.setFollowState(aBoolean);
        // True and false log different messages under the subscribe tag; the view has already been
        // updated in both cases.
        if (aBoolean) {
            Logger.debug("subscribe", "SourceActivity , Subscribe State saved.");
        } else {
            Logger.debug("subscribe", "SourceActivity , Subscribe State save failed.");
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
