/*
 * Routes the outcome of an article request to the presenter's TopNewsView: a result list is shown
 * as top news, and an error either shows its message or clears the list. It reaches the view
 * through the presenter, so attachView must have run before the request reports back.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.datamodel.rest.error.ApiFailureException;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

final class ArticleListObserver extends DefaultSubscriber<ArrayList<NewsModel>> {
    final ArticlePresenter presenter;

    ArticleListObserver(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // Loading is hidden before the branch, so every error path ends the loading state.
        presenter.view.hideLoading();
        if (e instanceof CustomException) {
            presenter.view.showTopError(e.getMessage());
        }else if((e instanceof ApiFailureException )){
            presenter.view.showTopError(e.getMessage());
        } else {
            presenter.view.clearTopNews();
        }
    }

    @Override
    public void onNext(ArrayList<NewsModel> users) {
        presenter.view.hideLoading();
        presenter.view.showTopNews(users);
    }
}
