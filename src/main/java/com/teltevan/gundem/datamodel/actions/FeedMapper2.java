/*
 * Maps each FeedData response to the news list stream built by the repository's wrapFeed, so
 * flatMap leaves the per-response unwrapping to DataRepositoryImpl.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class FeedMapper2 implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    FeedMapper2(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public Object call(Object o) {
        return mapFeed((FeedData) o);
    }

    public rx.Observable<ArrayList<NewsModel>> mapFeed(FeedData feedData) {
        return repository.wrapFeed(feedData);
    }
}
