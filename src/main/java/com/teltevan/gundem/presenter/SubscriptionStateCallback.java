/*
 * Reports whether SourcePresenter.saveSubscription saved the follow state. It passes the result to
 * the view's setFollowed, then logs success or failure.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;

class SubscriptionStateCallback extends DefaultSubscriber<Boolean> {

    final SourcePresenter presenter;

    SubscriptionStateCallback(SourcePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean result) {
        presenter.view.setFollowed(result);
        // result is unboxed here, so a null Boolean throws NullPointerException.
        if(result){
            Logger.log("subscribe","SourceActivity , Subscribe State saved.");
        }else{
            Logger.log("subscribe","SourceActivity , Subscribe State save failed.");
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
