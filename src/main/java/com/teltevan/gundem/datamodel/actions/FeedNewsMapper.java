/*
 * Func1 step that converts a parsed feed response into the repository's observable of news models
 * via wrapFeed; any input that is not FeedData fails the cast in call.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class FeedNewsMapper implements rx.functions.Func1{
    final DataRepositoryImpl repository;
    FeedNewsMapper(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public Object call(Object o){return toNews((FeedData) o);}

    public  rx.Observable< ArrayList<NewsModel> > toNews(FeedData data) {
        return repository.wrapFeed(data);
    }
}
