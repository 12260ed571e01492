/*
 * Func1 that turns raw FeedData into an Observable of NewsModel lists by delegating to the
 * repository's wrapFeed, for use in a flatMap step.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class FeedMapper implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    FeedMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object data) {
        return this.toNewsFeed((FeedData) data);
    }

    public rx.Observable<ArrayList<NewsModel>> toNewsFeed(FeedData data) {
        // All conversion happens inside wrapFeed; this class only adapts that call to the Func1
        // signature.
        return this.repository.wrapFeed(data);
    }
}
