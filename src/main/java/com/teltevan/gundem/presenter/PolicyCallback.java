/*
 * Turns ChannelListPresenter's policy check result into the channel loading indicator: true shows
 * it and false hides it.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;

class PolicyCallback extends DefaultSubscriber<Boolean> {

    final ChannelListPresenter presenter;

    PolicyCallback(ChannelListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean isOK) {
        // isOK is unboxed here, so a null Boolean throws NullPointerException.
        if(isOK){
            presenter.view.showChannelLoading();
        }else {
            presenter.view.hideChannelLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
