package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

class FeedMapper implements f.c.g_2 {
    final DataRepositoryImpl repository;

    FeedMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object data) {
        return this.toNewsFeed((FeedData) data);
    }

    public f.c_2<ArrayList<NewsModel>> toNewsFeed(FeedData data) {
        return this.repository.wrapFeed(data);
    }
}
