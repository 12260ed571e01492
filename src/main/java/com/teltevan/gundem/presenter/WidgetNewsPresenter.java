/*
 * Loads news for a widget view: loadNews shows loading and runs the injected request with a
 * NewsListCallback2 that updates the attached view, so attachView must come first; cancel disposes
 * the request.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.NewsView;
import com.teltevan.gundem.request.OffRequest;

public class WidgetNewsPresenter {

    OffRequest newsUseCase;

    public WidgetNewsPresenter() {
    }

    NewsView view;

    public void loadNews() {
        view.showLoading();
        newsUseCase.execute(new NewsListCallback2(this));
    }

    public void attachView(BaseView view) {
        this.view = (NewsView) view;
    }

    public void cancel() {
        newsUseCase.dispose();
    }
}
