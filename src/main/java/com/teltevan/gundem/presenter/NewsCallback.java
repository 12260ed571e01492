/*
 * Subscriber for NewsPresenter2.loadNews: a non-null list goes to showNewsList, a null one is
 * dropped silently, and an error passes its message to showActionError.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

final class NewsCallback extends DefaultSubscriber<ArrayList<NewsModel>> {
    final NewsPresenter2 presenter;

    NewsCallback(NewsPresenter2 presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showActionError(e.getMessage());
    }

    @Override
    public void onNext(ArrayList<NewsModel> array) {
        if (array != null)
            presenter.view.showNewsList(array);
    }
}
