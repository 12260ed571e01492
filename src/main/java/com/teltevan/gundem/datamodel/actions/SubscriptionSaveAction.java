/*
 * Action1 that hands each emitted SubSourceModel list to the repository's saveSubscriptionsToDb,
 * so a chain can persist subscriptions as a side effect while passing the list on.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.SubSourceModel;

import java.util.ArrayList;

class SubscriptionSaveAction implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    SubscriptionSaveAction(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object subscriptions) {
        this.saveSubscriptions((ArrayList) subscriptions);
    }

    public void saveSubscriptions(ArrayList<SubSourceModel> subscriptions) {
        this.repository.saveSubscriptionsToDb(subscriptions);
    }
}
