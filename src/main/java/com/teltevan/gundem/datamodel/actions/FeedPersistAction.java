/*
 * Action step that passes a feed response to the repository's wrapFeed and ignores the returned
 * observable, matching FeedSaveAction and FeedStoreAction.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;

class FeedPersistAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    FeedPersistAction(DataRepositoryImpl repository){this.repository = repository;}
    @Override public void call(Object o) {persistFeed((FeedData) o);}

    public void persistFeed(FeedData data) {
        repository.wrapFeed(data);
    }
}
