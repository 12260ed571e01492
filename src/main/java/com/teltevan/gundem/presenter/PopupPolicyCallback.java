/*
 * Receives the popup policy update result. onNext is inherited, and errors go to
 * DefaultSubscriber's handler.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;

class PopupPolicyCallback extends DefaultSubscriber {

    final ChannelListPresenter presenter;

    PopupPolicyCallback(ChannelListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
