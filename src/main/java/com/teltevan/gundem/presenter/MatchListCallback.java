/*
 * Passes the match list requested by NewsListPresenter.refreshNews to the view's showMatches.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.MatchInfo;

import java.util.ArrayList;

class MatchListCallback extends DefaultSubscriber<ArrayList<MatchInfo>> {
    /**
     * Set by the caller after construction. It must be assigned before the request emits, since
     * both handlers depend on it and onNext reads presenter.view.
     */
    NewsListPresenter presenter;

    @Override
    public void onNext(ArrayList<MatchInfo> matchInfos) {
        presenter.view.showMatches(matchInfos);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
