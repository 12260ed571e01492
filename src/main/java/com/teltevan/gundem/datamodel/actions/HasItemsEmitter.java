/*
 * OnSubscribe source that emits true when the repository's commentStore holds at least one city
 * and false when its city list is empty.
 */
package com.teltevan.gundem.datamodel.actions;

import rx.Observable.OnSubscribe;

class HasItemsEmitter implements OnSubscribe {
    final DataRepositoryImpl repository;

    HasItemsEmitter(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object subscriber) {
        this.emitHasItems((rx.Subscriber) subscriber);
    }

    public void emitHasItems(rx.Subscriber<? super Boolean> subscriber) {
        // Example: three cities give true, zero cities give false; the whole list is fetched just
        // to read its size.
        subscriber.onNext(Boolean.valueOf(this.repository.commentStore.getCities().size() > 0));
    }
}
