/*
 * Handles the result of SiteListPresenter.unsubscribeSite. Both handlers defer to
 * DefaultSubscriber and leave the view unchanged.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.datamodel.entities.CommonResult;
import com.teltevan.gundem.request.DefaultSubscriber;

class UnsubscribeCallback extends DefaultSubscriber<CommonResult> {

    /**
     * Stored but not read by either handler.
     */
    final SiteListPresenter presenter;

    UnsubscribeCallback(SiteListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(CommonResult result) {
        super.onNext(result);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
