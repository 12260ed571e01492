package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.NewsModel;

import f.h_2;

import java.util.ArrayList;

 class NewsListEmitter implements h_2{
    final DataRepositoryImpl repository;
    final long cacheKey;

    NewsListEmitter(DataRepositoryImpl repository,long cacheKey){
        this.repository = repository;
        this.cacheKey = cacheKey;
    }

     @Override public void call(Object object) {
        emitNews((f.v<? super ArrayList<NewsModel>>) object);
    }

    public void emitNews(f.v<? super ArrayList<NewsModel>> sub) {
        // Reads the store at call time, so each call sees the current contents for cacheKey, not a
        // snapshot.
        sub.a(repository.newsStore.queryNews(cacheKey));
    }
}
