/*
 * Turns the result of the media list request into SourceDetailView updates: a non-empty list shows
 * the source news, while a null or empty result and the two known error types show the source
 * error state.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.datamodel.rest.error.ApiFailureException;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class MediaHomeObserver extends DefaultSubscriber<ArrayList<NewsModel>> {
    final MediaHomePresenter presenter;

    MediaHomeObserver(MediaHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        // CustomException and ApiFailureException pass their message to the view; any other error
        // clears the source section instead.
        if (e instanceof CustomException) {
            presenter.view.showSourceError(e.getMessage());
        } else if ((e instanceof ApiFailureException)) {
            presenter.view.showSourceError(e.getMessage());
        } else {
            presenter.view.clearSource();
        }
    }

    @Override
    public void onNext(ArrayList<NewsModel> users) {
        presenter.view.hideLoading();
        // A null or empty list is routed to the error display rather than shown as an empty feed.
        if (users != null && users.size() > 0) {
            presenter.view.showSourceNews(users);
        } else {
            presenter.view.showSourceError("");
        }
    }
}
