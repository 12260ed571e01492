package com.teltevan.gundem.datamodel.actions;

import f.h_2;

class HasItemsEmitter implements h_2 {
    final DataRepositoryImpl repository;

    HasItemsEmitter(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object subscriber) {
        this.emitHasItems((f.v) subscriber);
    }

    public void emitHasItems(f.v<? super Boolean> subscriber) {
        subscriber.a(Boolean.valueOf(this.repository.commentStore.loadCities().size() > 0));
    }
}
