/*
 * Drives the channel list screen by starting three requests, each answered through its own
 * callback that writes to the attached ChannelView. The request objects, LoginModel and
 * CommonParam are assigned from outside by ChannelListPresenterMembersInjector. The view comes
 * from attachView, which must run before any callback fires.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.ChannelView;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.request.GetChannelsUseCase;
import com.teltevan.gundem.request.ListAllRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.view.model.LoginModel;

public class ChannelListPresenter {

    GetChannelsUseCase channelRepository;
    ListAllRequest policyRepository;
    UpdateRequest popupRepository;
    LoginModel loginModel;
    CommonParam commonParam;
    ChannelView view;

    public ChannelListPresenter(){
    }

    /**
     * 获取语言
     */
    public String getLanguage(){
        return this.commonParam.getLanguage();
    }

    /**
     * 加载频道
     */
    public void loadChannels(){
        channelRepository.execute(new ChannelListCallback(this));
    }

    /**
     * 检查策略
     */
    public void checkPolicy(){
        policyRepository.execute(new PolicyCallback(this));
    }

    public void updatePopupPolicy(long lastAt, int count){
        // Sends the logged-in user's id, then count, then lastAt, plus a fixed key; note that
        // count comes before lastAt here.
        popupRepository.setParams(loginModel.getId(),count,lastAt,"popupPolicy");
        popupRepository.execute(new PopupPolicyCallback(this));
    }

    /**
     * Disposes all three requests without null checks, so injection must have completed first.
     */
    public void release(){
        channelRepository.dispose();
        policyRepository.dispose();
        popupRepository.dispose();
    }

    public void attachView(BaseView view) {
        // Throws ClassCastException if the view is not a ChannelView.
        this.view = (ChannelView)view;
    }
}
