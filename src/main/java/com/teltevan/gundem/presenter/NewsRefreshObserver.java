/*
 * Handles a refreshed news page for NewsListPresenter: results go straight to showNewsFeed, and
 * errors either show a message or clear the list.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.datamodel.rest.error.ApiFailureException;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

final class NewsRefreshObserver extends DefaultSubscriber<ArrayList<NewsModel>> {
    final NewsListPresenter presenter;

    NewsRefreshObserver(NewsListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // Custom and API failures both show their message through showNewsError. Every other error
        // falls back to the default error.
        if (e instanceof CustomException) {
            presenter.view.showNewsError(e.getMessage());
        } else if ((e instanceof ApiFailureException)) {
            presenter.view.showNewsError(e.getMessage());
        } else {
            // Errors of any other type clear the news list rather than showing a message.
            presenter.view.clearNewsList();
        }
    }

    @Override
    public void onNext(ArrayList<NewsModel> newsModels) {
        // Unlike the first-page observer, an empty list is passed on as is and no further load is
        // started.
        presenter.view.showNewsFeed(newsModels);
    }
}
