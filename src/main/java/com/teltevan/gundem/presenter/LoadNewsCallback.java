/*
 * Handles the result of NewsPresenter.loadNews. It turns the news list into JSON with the
 * presenter's shared Gson and passes that text to the search view's showSearchError.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class LoadNewsCallback extends DefaultSubscriber<ArrayList<NewsModel>> {
    final NewsPresenter presenter;

    LoadNewsCallback(NewsPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<NewsModel> results) {
        String content = presenter.gson.toJson(results);
        presenter.view.showSearchError(content);
    }

    /**
     * Errors are dropped without any view update.
     */
    @Override
    public void onError(Throwable e) {

    }
}
