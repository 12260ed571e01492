package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class ArticleFeedMapper implements rx.functions.Func1 {
    final DataRepositoryImpl repository;
    ArticleFeedMapper(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public Object call(Object o){return toArticles((FeedData) o);}

    public  rx.Observable< ArrayList<NewsModel> > toArticles(FeedData data) {
        // Identical to the other feed mappers; any change to conversion belongs in
        // wrapFeed.
        return repository.wrapFeed(data);
    }
}
