/*
 * Func1 that collects the ids of a SubSourceModel list into a long array and asks the repository's
 * getSubscriptions for the matching observable.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.SubSourceModel;

import java.util.ArrayList;

class SubscriptionIdsMapper implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    SubscriptionIdsMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object subscriptions) {
        return this.loadSubscriptionsByIds((ArrayList) subscriptions);
    }

    public rx.Observable<ArrayList<SubSourceModel>> loadSubscriptionsByIds(ArrayList<SubSourceModel> subscriptions) {
        Object result = null;
        // A null or empty list skips the lookup and returns null rather than an Observable.
        if(subscriptions != null && subscriptions.size() != 0) {
            long[] ids = new long[subscriptions.size()];

            for(int i = 0; i < subscriptions.size(); ++i) {
                // Example: items with ids 3 and 9 give the array {3, 9}, in list order.
                ids[i] = subscriptions.get(i).getId();
            }

            result = this.repository.getSubscriptions(ids);
        }

        return (rx.Observable<ArrayList<SubSourceModel>>) result;
    }
}
