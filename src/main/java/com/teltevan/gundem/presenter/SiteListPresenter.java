/*
 * Drives the site list. It loads sites and follows or unfollows a site by id, each through its own
 * request and callback. SiteListPresenterMembersInjector injects the requests, and attachView sets
 * the view, which only SiteListCallback reads.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.SiteView;
import com.teltevan.gundem.request.DeleteSiteUseCase;
import com.teltevan.gundem.request.ItemByIdRequest;
import com.teltevan.gundem.request.TimedCountRequest;

public class SiteListPresenter {

    TimedCountRequest siteRepository;
    SiteView view;
    ItemByIdRequest followRepository;
    DeleteSiteUseCase unfollowRepository;

    public SiteListPresenter(){
    }

    // 关注新闻源
    public void subscribeSite(long id) {
        // The id is placed on the request before execute; SubscribeCallback itself does not update
        // the view.
        followRepository.setItemId(id);
        followRepository.execute(new SubscribeCallback(this));
    }

    // 取消关注新闻源
    public void unsubscribeSite(long id) {
        unfollowRepository.setItemId(id);
        // UnsubscribeCallback likewise defers entirely to DefaultSubscriber.
        unfollowRepository.execute(new UnsubscribeCallback(this));
    }

    // 加载新闻源
    public void loadSites(long last_time,int count){
        // Both values are passed to TimedCountRequest.set in the same order before the request
        // runs.
        siteRepository.set(last_time,count);
        siteRepository.execute(new SiteListCallback(this));
    }

    public void attachView(BaseView view) {
        this.view = (SiteView) view;
    }
}
