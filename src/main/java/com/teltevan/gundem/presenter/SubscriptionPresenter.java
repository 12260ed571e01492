/*
 * Coordinates two requests for the subscription screen: querySubscription sets a feed id on
 * RemoveSubscriptionsUseCase and reports through SubscriptionListObserver, and updateSubscriptions
 * sets an id array on BatchGetRequest and reports through SubscriptionRefreshObserver. Both
 * observers write to the SubSourceView set by attachView, so it must be attached before either
 * call.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.BatchGetRequest;
import com.teltevan.gundem.request.RemoveSubscriptionsUseCase;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.SubSourceView;

public class SubscriptionPresenter {

    private BatchGetRequest subscriptionListUseCase;
    private RemoveSubscriptionsUseCase subscriptionQueryUseCase;
    SubSourceView view;

    public SubscriptionPresenter(BatchGetRequest subscriptionListUseCase, RemoveSubscriptionsUseCase subscriptionQueryUseCase) {
        this.subscriptionListUseCase = subscriptionListUseCase;
        this.subscriptionQueryUseCase = subscriptionQueryUseCase;
    }

    public void onStart() {

    }

    public void onStop() {

    }

    /**
     * Releases subscriptionListUseCase and subscriptionQueryUseCase, and tolerates null.
     */
    public void dispose() {
        if (subscriptionListUseCase != null) {
            subscriptionListUseCase.dispose();
        }
        if (subscriptionQueryUseCase != null) {
            subscriptionQueryUseCase.dispose();
        }
    }
    public void attachView(BaseView v) {
        view = (SubSourceView) v;
    }

    public void querySubscription(long feedId) {
        // Load subscription list
        subscriptionQueryUseCase.setFeedId(feedId);
        // Each call builds a new observer bound to this presenter.
        subscriptionQueryUseCase.execute(new SubscriptionListObserver(this));
    }

    public void updateSubscriptions(long[] ids, boolean isRefresh) {
        // Update subscription list
        subscriptionListUseCase.setIds(ids);
        // isRefresh is carried into the observer, where it decides how null and empty results are
        // shown.
        subscriptionListUseCase.execute(new SubscriptionRefreshObserver(this, isRefresh));
    }

}
