/*
 * Action step for feed responses that calls the repository's wrapFeed and throws away the
 * observable it returns, like FeedWriteAction.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;

class FeedUpdateAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    FeedUpdateAction(DataRepositoryImpl repository){ this.repository = repository; }

    @Override public void call(Object object) {
        updateFeed((FeedData) object);
    }
    public void updateFeed(FeedData data) {
        repository.wrapFeed(data);
    }
}
