package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.db.SubSourceModelDao;

import f.h_2;

import java.util.List;

class SubscriptionChecker implements h_2 {
    final long sourceId;
    final DataRepositoryImpl repository;

    SubscriptionChecker(DataRepositoryImpl repository, long sourceId) {
        this.repository = repository;
        this.sourceId = sourceId;
    }

    @Override
    public void call(Object subscriber) {
        this.emitIsSubscribed((f.v) subscriber);
    }

    public void emitIsSubscribed(f.v<? super Boolean> subscriber) {
        try {
            List subscriptions = this.repository.subSourceDao.queryBuilder().where(SubSourceModelDao.Properties.id.eq(this.sourceId)).list();
            if(subscriptions != null && subscriptions.size() != 0) {
                subscriber.a(Boolean.valueOf(true));
            } else {
                subscriber.a(Boolean.valueOf(false));
            }
        } catch (Throwable e) {
            subscriber.a(e);
            e.printStackTrace();
        }

    }
}
