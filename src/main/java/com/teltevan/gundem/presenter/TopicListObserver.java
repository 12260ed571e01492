/*
 * Sends a topic news result to the LatestNewsView: a non-empty list is shown, an empty one clears
 * the latest section, and any error shows the generic error.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

final class TopicListObserver extends DefaultSubscriber<ArrayList<NewsModel>> {
    final TopicPresenter presenter;

    TopicListObserver(TopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<NewsModel> newsModels) {
        if (newsModels.size() > 0) {
            presenter.view.showLatestNews(newsModels);
        } else {
            presenter.view.clearLatest();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError();
    }
}
