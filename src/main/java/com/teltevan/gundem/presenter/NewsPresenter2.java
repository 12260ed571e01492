/*
 * Presenter that loads news by id through the ItemRequest given to its constructor and posts news
 * actions through an UpdateRequest. NewsPresenter_MembersInjector fills the other fields and
 * attachView sets the view; both are needed before loadNews or performAction, since the callbacks
 * write to view.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.ItemRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.contract.ActionView;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.view.model.LoginModel;

public class NewsPresenter2 {
    private final ItemRequest newsRepository;
    UpdateRequest actionRepository;
    LoginModel loginModel;
    EventTracker settings;
    ActionView view;

    public NewsPresenter2(ItemRequest newsRepository) {
        this.newsRepository = newsRepository;
    }

    public void release() {
        if (newsRepository != null) {
            newsRepository.dispose();
        }
    }

    public void loadNews(long id) {
        newsRepository.setId(id);
        newsRepository.execute(new NewsCallback(this));
    }

    public void performAction(long newsId, int action) {
        // Sends the id from loginModel, the action and the news id, with target type "news".
        actionRepository.setParams(loginModel.getId(), action, newsId, "news");
        actionRepository.execute(new ActionCallback(this));
    }

    public void attachView(BaseView view) {
        this.view = (ActionView) view;
    }
}
