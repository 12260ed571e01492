/*
 * Action step that hands a feed response to wrapFeed and drops the returned observable; its body
 * matches the other Feed*Action classes.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;

class FeedSaveAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    FeedSaveAction(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public void call(Object o){saveFeed((FeedData) o);}
    public void saveFeed(FeedData data){
        repository.wrapFeed(data);
    }
}
