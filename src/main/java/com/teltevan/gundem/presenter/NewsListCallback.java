/*
 * Handles the load-more request from NewsListPresenter.loadMoreNews by appending the returned news
 * to the list view. Failures are mapped to one of two view actions.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.datamodel.rest.error.ApiFailureException;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

final class NewsListCallback extends DefaultSubscriber<ArrayList<NewsModel>> {
    final NewsListPresenter presenter;

    NewsListCallback(NewsListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<NewsModel> newsModels) {
        presenter.view.appendNews(newsModels);
    }

    @Override
    public void onError(Throwable e) {
        // Either of the two known exception types shows its message as a load-more notice, and any
        // other error hides the news list. For example, an ApiFailureException keeps the list
        // visible, while an IOException would hide it.
        if (e instanceof CustomException) {
            presenter.view.showLoadMoreMessage(e.getMessage());
        } else if (e instanceof ApiFailureException) {
            presenter.view.showLoadMoreMessage(e.getMessage());
        } else {
            presenter.view.hideNewsList();
        }
    }
}
