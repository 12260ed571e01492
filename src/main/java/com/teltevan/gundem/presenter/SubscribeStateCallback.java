/*
 * Logs whether SourcePresenter2 saved a subscribe state and changes no view; errors go unchanged
 * to DefaultSubscriber's onError.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;

class SubscribeStateCallback extends DefaultSubscriber<Boolean> {
    final SourcePresenter2 presenter;

    SubscribeStateCallback(SourcePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean saved) {
        // Unboxing means a null Boolean throws a NullPointerException here instead of taking the
        // failure branch.
        if (saved) {
            Logger.log("subscribe", "SourceActivity , Subscribe State saved.");
        } else {
            Logger.log("subscribe", "SourceActivity , Subscribe State save failed.");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

}
