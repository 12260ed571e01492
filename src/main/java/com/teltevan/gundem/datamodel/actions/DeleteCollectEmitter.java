/*
 * Emits a single Boolean per subscription from a local-store update for one cache key, then
 * completes; store failures never reach onError.
 */
package com.teltevan.gundem.datamodel.actions;

import rx.Observable.OnSubscribe;

class DeleteCollectEmitter implements OnSubscribe{
    final DataRepositoryImpl repository;
    final long cacheKey;

    DeleteCollectEmitter(DataRepositoryImpl repository, long cacheKey) {
        this.repository = repository;
        this.cacheKey = cacheKey;
    }

    @Override public void call(Object object) {
        emitDeleteResult((rx.Subscriber<? super Boolean >) object);
    }

    // Marks the news as read and emits whether that went through without an exception
    public void emitDeleteResult(rx.Subscriber<? super Boolean> sub) {
            try {
                repository.newsStore.markAsRead(cacheKey);
                sub.onNext(true);
            } catch (Exception e) {
                // Any Exception from the store becomes false, and onCompleted still follows in
                // both branches.
                sub.onNext(false);
            }
            sub.onCompleted();
    }
}
