/*
 * OnSubscribe source that asks subSourceDao whether a row with the given source id exists and
 * emits true or false accordingly; query failures go to onError.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.db.SubSourceModelDao;

import rx.Observable.OnSubscribe;

import java.util.List;

class SubscriptionChecker implements OnSubscribe {
    final long sourceId;
    final DataRepositoryImpl repository;

    SubscriptionChecker(DataRepositoryImpl repository, long sourceId) {
        this.repository = repository;
        this.sourceId = sourceId;
    }

    @Override
    public void call(Object subscriber) {
        this.emitIsSubscribed((rx.Subscriber) subscriber);
    }

    public void emitIsSubscribed(rx.Subscriber<? super Boolean> subscriber) {
        try {
            List subscriptions = this.repository.subSourceDao.queryBuilder().where(SubSourceModelDao.Properties.Id.eq(this.sourceId)).list();
            // Example: sourceId 5 with a matching row gives true; a null or empty result gives
            // false.
            if(subscriptions != null && subscriptions.size() != 0) {
                subscriber.onNext(Boolean.valueOf(true));
            } else {
                subscriber.onNext(Boolean.valueOf(false));
            }
        } catch (Throwable e) {
            // A failing query ends the stream with the error instead of emitting false.
            subscriber.onError(e);
            e.printStackTrace();
        }

    }
}
