package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class ChannelFeedMapper implements rx.functions.Func1{
    final DataRepositoryImpl repository;
    ChannelFeedMapper(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public Object call(Object o){return toChannelArticles((FeedData) o);}

    public  rx.Observable< ArrayList<NewsModel> > toChannelArticles(FeedData data) {
                // Channel data goes through the same wrapFeed as every other feed; nothing
                // here is channel-specific.
                return repository.wrapFeed(data);
    }
}
