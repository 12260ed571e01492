/*
 * Contract for showing, clearing and toggling the visibility of channel tabs, on top of BaseView.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.ChannelModel;

import java.util.ArrayList;

public interface ChannelTabView extends BaseView {
    void showChannels(ArrayList<ChannelModel> models);

    void clearChannels();

    void showChannelTabs();

    void hideChannelTabs();
}
