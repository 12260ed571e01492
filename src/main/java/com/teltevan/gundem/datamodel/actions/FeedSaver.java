/*
 * Side-effect action that passes each FeedData response to the repository's syncServerTime,
 * leaving the response unchanged for the rest of the stream.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;

class FeedSaver implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    FeedSaver(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void call(Object o) {
        saveFeed((FeedData) o);
    }

    public void saveFeed(FeedData feedData) {
        repository.syncServerTime(feedData);
    }
}
