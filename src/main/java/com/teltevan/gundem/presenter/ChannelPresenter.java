/*
 * Drives the channel tab. It loads channels through GetChannelListUseCase, with results going to
 * ChannelCallback. It saves an edited list through SaveChannelsRequest, with results going to
 * LoadingStateObserver. Only loadChannels is set by the constructor; nothing in this class assigns
 * channelRepository, so saveChannels needs it assigned within the package first.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.ChannelTabView;
import com.teltevan.gundem.request.SaveChannelsRequest;
import com.teltevan.gundem.request.GetChannelListUseCase;
import com.teltevan.gundem.view.model.ChannelModel;

import java.util.ArrayList;

public class ChannelPresenter {

    GetChannelListUseCase loadChannels;
    SaveChannelsRequest channelRepository;
    ChannelTabView view;

    public ChannelPresenter(GetChannelListUseCase loadChannels){
        this.loadChannels = loadChannels;
    }

    public void loadChannels(){
        loadChannels.execute(new ChannelCallback(this));
    }

    public void saveChannels(ArrayList<ChannelModel> channels){
        // The list is placed on the request before execute starts it; a later call overwrites it.
        channelRepository.setChannels(channels);
        channelRepository.execute(new LoadingStateObserver(this));
    }

    public void start(){

    }

    public void stop(){

    }

    public void release(){
        // The null checks let release run even if a request was never assigned.
        if(loadChannels != null){
            loadChannels.dispose();
        }
        if(channelRepository != null){
            channelRepository.dispose();
        }
    }

    public void attachView(BaseView view) {
        this.view = (ChannelTabView)view;
    }
}
