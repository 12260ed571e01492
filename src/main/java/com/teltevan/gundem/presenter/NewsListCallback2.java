/*
 * Passes the news request result from WidgetNewsPresenter to its view. Loading is hidden in both
 * cases; the list is shown as delivered, even when null or empty, and an error clears the shown
 * news.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class NewsListCallback2 extends DefaultSubscriber<ArrayList<NewsModel>> {
    final WidgetNewsPresenter presenter;

    NewsListCallback2(WidgetNewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<NewsModel> news) {
        presenter.view.hideLoading();
        presenter.view.showNews(news);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.hideLoading();
        presenter.view.clearNews();
    }

}
