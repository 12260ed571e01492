/*
 * Shows the subscription list returned by the query request on the SubSourceView, falling back to
 * the empty state for a null or empty list, and maps errors to hiding or clearing the section.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.SubSourceModel;

import java.util.ArrayList;

class SubscriptionListObserver extends DefaultSubscriber<ArrayList<SubSourceModel>> {
    final SubscriptionPresenter presenter;

    SubscriptionListObserver(SubscriptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<SubSourceModel> list) {
        if (list != null && list.size() > 0) {
            presenter.view.showSubSources(list);
            long[] ids = new long[list.size()];
            for (int i = 0; i < list.size(); i++) {
                ids[i] = list.get(i).getId();
            }
        } else {
            presenter.view.showSubSourceEmpty();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error message is logged before the branch, so both error cases leave a debug entry.
        Logger.debug("Subscribe", "获取订阅失败：type:" + e.getMessage());
        // One exact message marks the case of no local subscriptions and hides the section; any
        // other error, including one with a null message, clears the list instead.
        if ("Local DB has no subscribe content.".equals(e.getMessage())) {
            presenter.view.hideSubSources();
        } else {
            presenter.view.clearSubSources();
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }
}
