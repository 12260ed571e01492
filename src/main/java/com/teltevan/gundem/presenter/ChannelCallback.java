/*
 * Relays ChannelPresenter's channel load result to its ChannelTabView. A delivered list is shown,
 * and any error clears the channels.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.ChannelModel;

import java.util.ArrayList;

class ChannelCallback extends DefaultSubscriber<ArrayList<ChannelModel>> {

    final ChannelPresenter presenter;

    ChannelCallback(ChannelPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<ChannelModel> channelModels) {
        // Reads presenter.view when the result arrives, so attachView must have run by then.
        presenter.view.showChannels(channelModels);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.clearChannels();
    }
}
