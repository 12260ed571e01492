package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class TopicFeedMapper implements rx.functions.Func1{
    final DataRepositoryImpl repository;
    TopicFeedMapper(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public Object call(Object o){return toTopicArticles((FeedData) o);}

    public  rx.Observable< ArrayList<NewsModel> > toTopicArticles(FeedData data){
        // Topic feeds use the same wrapFeed conversion as every other feed mapper.
        return repository.wrapFeed(data);
    }
}
