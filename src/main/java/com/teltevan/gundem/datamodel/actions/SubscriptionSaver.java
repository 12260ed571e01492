/*
 * OnSubscribe source that inserts or replaces one SubSourceModel when saveFlag is true, or deletes
 * it by id when it is false, and reports the outcome as a Boolean.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.SubSourceModel;

import rx.Observable.OnSubscribe;

class SubscriptionSaver implements OnSubscribe {
    final boolean saveFlag;
    final SubSourceModel subSource;
    final DataRepositoryImpl repository;

    SubscriptionSaver(DataRepositoryImpl repository, boolean saveFlag, SubSourceModel subSource) {
        this.repository = repository;
        this.saveFlag = saveFlag;
        this.subSource = subSource;
    }

    @Override
    public void call(Object subscriber) {
        this.persistSubscription((rx.Subscriber) subscriber);
    }

    public void persistSubscription(rx.Subscriber<? super Boolean> subscriber) {
        try {
            if(this.saveFlag) {
                this.repository.subSourceDao.insertOrReplace(this.subSource);
            } else {
                this.repository.subSourceDao.deleteByKey(this.subSource.getId());
            }

            // true is sent only after the DAO call returns without throwing.
            subscriber.onNext(Boolean.valueOf(true));
        } catch (Throwable e) {
            // Failures are reported as false through onNext rather than onError, so subscribers
            // must check the value.
            subscriber.onNext(Boolean.valueOf(false));
            e.printStackTrace();
        }

    }
}
