/*
 * Handles the first page of a news request for NewsListPresenter: a non-empty list is shown in the
 * feed, an empty one starts another loadNewsList call, and errors either show a message or clear
 * the list.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.datamodel.rest.error.ApiFailureException;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

final class NewsFirstPageObserver extends DefaultSubscriber<ArrayList<NewsModel>> {
    final NewsListPresenter presenter;

    NewsFirstPageObserver(NewsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof CustomException) {
            presenter.view.showNewsError(e.getMessage());
        } else if ((e instanceof ApiFailureException)) {
            presenter.view.showNewsError(e.getMessage());
        } else {
            presenter.view.clearNewsList();
        }
    }

    @Override
    public void onNext(ArrayList<NewsModel> newsModels) {
        if (newsModels.size() > 0) {
            presenter.view.showNewsFeed(newsModels);
        } else {
            // The follow-up load reuses the presenter's current channel, category, offset, filter
            // and order fields, passing 0 and false for the first two arguments.
            presenter.loadNewsList(0, false, presenter.channel, presenter.category, presenter.offset, presenter.filter, presenter.order);
        }
    }
}
