/*
 * Shows the site list loaded for SiteListPresenter on its view. It uses a fixed fallback text when
 * there are no sites and showError on failure.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.config.SiteModel;

import java.util.ArrayList;

class SiteListCallback extends DefaultSubscriber<ArrayList<SiteModel>> {
    final SiteListPresenter presenter;

    SiteListCallback(SiteListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<SiteModel> sites) {
        // Null and empty lists take the same path: showSiteName receives the literal text "null"
        // and showSites is skipped.
        if(sites == null){
            presenter.view.showSiteName("null");
            return;
        }
        if(sites.size() < 1){
            presenter.view.showSiteName("null");
            return;
        }
        presenter.view.showSites(sites);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError();
    }
}
