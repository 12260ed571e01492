/*
 * Action step with the same effect as FeedSaveAction: each feed response goes through the
 * repository's wrapFeed, and the resulting observable is discarded.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;

class FeedStoreAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    FeedStoreAction(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public void call(Object o){storeFeed((FeedData) o);}
    public void storeFeed(FeedData data){
        repository.wrapFeed(data);
    }
}
