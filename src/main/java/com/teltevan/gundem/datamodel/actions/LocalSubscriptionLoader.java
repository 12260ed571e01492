/*
 * Reads every subscribed source from the local subSourceDao table and emits them as one ArrayList,
 * or fails the stream when the table is empty or the read throws.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.SubSourceModel;

import rx.Observable.OnSubscribe;

import java.util.ArrayList;

class LocalSubscriptionLoader implements OnSubscribe {
    final DataRepositoryImpl repository;

    LocalSubscriptionLoader(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object subscriber) {
        this.loadLocalSubscriptions((rx.Subscriber) subscriber);
    }

    public void loadLocalSubscriptions(rx.Subscriber<? super ArrayList<SubSourceModel>> subscriber) {
        try {
            // new ArrayList copies the loadAll result, so the emitted list is separate from the
            // one the DAO returned.
            ArrayList<SubSourceModel> subscriptions = new ArrayList<SubSourceModel>(this.repository.subSourceDao.loadAll());
            if(subscriptions != null && subscriptions.size() > 0) {
                // The debug log reads the first entry's name, which is why it sits inside the
                // non-empty check.
                Logger.debug("subscribe", "用户订阅了：" + subscriptions.get(0).getName() + "等" + subscriptions.size() + "个来源");
                subscriber.onNext(subscriptions);
            } else {
                subscriber.onError(new Exception("Local DB has no subscribe content."));
            }
        } catch (Throwable e) {
            // The catch also covers an exception thrown by the subscriber inside onNext, which
            // then receives an onError after that onNext.
            Logger.error("subscribe", "load Error :type" + e.getMessage());
            e.printStackTrace();
            subscriber.onError(e);
        }

    }
}
