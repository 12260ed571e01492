/*
 * Func1 that converts a UserSubscribeData response into a SubSourceModel list through the
 * repository's parseSubscriptions and wraps that list in a one-item Observable.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.UserSubscribeData;
import com.teltevan.gundem.view.model.SubSourceModel;

import java.util.ArrayList;

class UserSubscriptionMapper implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    UserSubscriptionMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object data) {
        return this.mapUserSubscriptions((UserSubscribeData) data);
    }

    public rx.Observable<ArrayList<SubSourceModel>> mapUserSubscriptions(UserSubscribeData data) {
        // Parsing runs as soon as the function is applied, not when the returned Observable is
        // subscribed.
        return rx.Observable.just(this.repository.parseSubscriptions(data));
    }
}
