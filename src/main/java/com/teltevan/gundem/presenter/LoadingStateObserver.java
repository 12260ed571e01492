package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;

/**
 * Maps each emitted loading flag onto the view's spinner: true shows it, false hides it.
 */
class LoadingStateObserver extends DefaultSubscriber<Boolean> {
    final ChannelPresenter presenter;

    LoadingStateObserver(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean loading) {
        if (loading) {
            presenter.view.showLoading();
        } else {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The spinner is hidden before the default error handling, so a failed stream does not
        // leave it showing.
        presenter.view.hideLoading();
        super.onError(e);
    }
}
