/*
 * Action step that passes each FeedData to the repository's wrapFeed and keeps nothing of the
 * returned observable, as FeedUpdateAction does.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;

class FeedWriteAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    FeedWriteAction(DataRepositoryImpl repository){ this.repository = repository; }

    @Override public void call(Object object) {
        writeFeed((FeedData) object);
    }

    public void writeFeed(FeedData data) {
        repository.wrapFeed(data);
    }
}
