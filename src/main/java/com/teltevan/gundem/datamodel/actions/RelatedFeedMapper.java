package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class RelatedFeedMapper implements rx.functions.Func1 {
    final  DataRepositoryImpl repository;
    RelatedFeedMapper(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public Object call(Object o){return toRelatedArticles((FeedData) o);}

    public rx.Observable< ArrayList<NewsModel> > toRelatedArticles(FeedData data) {
        // Related articles share wrapFeed with every other feed mapper; there is no extra
        // filtering here.
        return repository.wrapFeed(data);
    }
}
