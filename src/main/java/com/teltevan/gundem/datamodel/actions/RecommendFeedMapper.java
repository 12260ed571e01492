/*
 * Func1 step that maps a parsed recommended-feed response to the repository's news-model
 * observable through wrapFeed, the same conversion the other feed mappers use.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class RecommendFeedMapper implements rx.functions.Func1{
    final DataRepositoryImpl repository;
    RecommendFeedMapper(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public Object call(Object o){return toRecommendArticles((FeedData) o);}

    public  rx.Observable< ArrayList<NewsModel> > toRecommendArticles(FeedData data) {
        return repository.wrapFeed(data);
    }
}
