/*
 * Shows the recommendations that NewsPresenter.loadRecommendations requests in the search view.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class RecommendCallback extends DefaultSubscriber<ArrayList<NewsModel>> {
    final NewsPresenter presenter;

    RecommendCallback(NewsPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<NewsModel> newsModels) {
        // An empty result leaves the view unchanged.
        if (newsModels.size() > 0) {
            presenter.view.showSearchResults(newsModels);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors produce no view update; the message is read and not used.
        e.getMessage();
    }
}
