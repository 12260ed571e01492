/*
 * Passes the channel list loaded by ChannelListPresenter to its ChannelView. Errors are ignored.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.ChannelModel;

import java.util.ArrayList;

class ChannelListCallback extends DefaultSubscriber<ArrayList<ChannelModel>> {
    final ChannelListPresenter presenter;

    ChannelListCallback(ChannelListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<ChannelModel> channels) {
        presenter.view.showChannelList(channels);
    }

    /**
     * An error leaves the view unchanged, and this override does not call the superclass handler.
     */
    @Override
    public void onError(Throwable e) {

    }
}
