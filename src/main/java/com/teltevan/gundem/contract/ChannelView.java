/*
 * Contract for a channel list with its own loading indicator, separate from BaseView's.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.ChannelModel;

import java.util.ArrayList;

public interface ChannelView extends BaseView {
    void showChannelLoading();

    void showChannelList(ArrayList<ChannelModel> models);

    void hideChannelLoading();
}
