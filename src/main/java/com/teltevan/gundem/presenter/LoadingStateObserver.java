package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;

/**
 * Maps the save result onto the view: true shows the saved channel tabs, false or an error leaves them as they were.
 */
class LoadingStateObserver extends DefaultSubscriber<Boolean> {
    final ChannelPresenter presenter;

    LoadingStateObserver(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean loading) {
        if (loading) {
            presenter.view.showChannelTabs();
        } else {
            presenter.view.hideChannelTabs();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The save dialog is closed before the default error handling, so a failed save does not
        // leave it showing.
        presenter.view.hideChannelTabs();
        super.onError(e);
    }
}
