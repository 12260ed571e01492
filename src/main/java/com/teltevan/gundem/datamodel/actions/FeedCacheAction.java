/*
 * Side-effect step that runs a feed response through the repository's wrapFeed and discards the
 * observable it returns.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;

class FeedCacheAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    FeedCacheAction(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public void call(Object o){cacheFeed((FeedData) o);}
    public void cacheFeed(FeedData data){
        repository.wrapFeed(data);
    }
}
