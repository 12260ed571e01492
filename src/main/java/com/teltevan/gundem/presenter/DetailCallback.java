/*
 * Receives the news detail that NewsDetailPresenter.loadDetail fetches over the network. It stores
 * the detail on the presenter and shows it, or shows the error state when the result is null or
 * the request fails.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.NewsModel;

class DetailCallback extends DefaultSubscriber<NewsModel> {
    final NewsDetailPresenter presenter;

    DetailCallback(NewsDetailPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(NewsModel model) {
        presenter.view.hideLoading();
        if (model != null) {
            // Kept on the presenter so PostCommentCallback can attach this news to a newly posted
            // comment.
            presenter.news = model;
            presenter.view.showNews(model);
        } else {
            Logger.log("Detail", "详情页请求 返回null ");
            presenter.view.showError();
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // When the view reference is null, a failure changes nothing on screen.
        if (presenter.view != null) {
            presenter.view.showError();
            presenter.view.hideLoading();
        }
    }
}
