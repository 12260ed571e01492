package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.SubSourceModel;

import f.h_2;

class SubscriptionSaver implements h_2 {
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
        this.persistSubscription((f.v) subscriber);
    }

    public void persistSubscription(f.v<? super Boolean> subscriber) {
        try {
            if(this.saveFlag) {
                this.repository.subSourceDao.insertOrReplace(this.subSource);
            } else {
                this.repository.subSourceDao.deleteByKey(this.subSource.getId());
            }

            subscriber.a(Boolean.valueOf(true));
        } catch (Throwable e) {
            subscriber.a(Boolean.valueOf(false));
            e.printStackTrace();
        }

    }
}
