/*
 * Shows the result of a batch subscription update on the SubSourceView. The refresh flag, fixed at
 * construction, picks between two display rules for null and empty lists, and errors are handled
 * as in the list query.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.AbstractSubscriber;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.SubSourceModel;

import java.util.ArrayList;

class SubscriptionRefreshObserver extends AbstractSubscriber<ArrayList<SubSourceModel>> {
    final SubscriptionPresenter presenter;
    final boolean refresh;

    SubscriptionRefreshObserver(SubscriptionPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onNext(ArrayList<SubSourceModel> list) {
        Logger.debug("Subscribe", "获取订阅成功！");
        // Update views
        if (refresh) {
            if (list != null && list.size() > 0) {
                presenter.view.showSubSources(list);
                long[] ids = new long[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    ids[i] = list.get(i).getId();
                }
            } else if (list != null && list.size() == 0) {
                presenter.view.showSubSourceEmpty();
            } else {
                presenter.view.hideSubSources();
            }
        } else {
            // Without refresh, null and empty both show the empty state.
            if (list != null && list.size() > 0) {
                presenter.view.showSubSources(list);
            } else {
                presenter.view.showSubSourceEmpty();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.debug("Subscribe", "获取订阅失败：type:" + e.getMessage());
        // Only this exact message hides the section; every other error, including one with a null
        // message, clears it.
        if ("Local DB has no subscribe content.".equals(e.getMessage())) {
            presenter.view.hideSubSources();
        } else {
            presenter.view.clearSubSources();
        }
    }
}
