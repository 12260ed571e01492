/*
 * Emits, per subscription, the news list that the repository's store loads for one cache key.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.NewsModel;

import rx.Observable.OnSubscribe;

import java.util.ArrayList;

 class NewsListEmitter implements OnSubscribe{
    final DataRepositoryImpl repository;
    final long cacheKey;

    NewsListEmitter(DataRepositoryImpl repository,long cacheKey){
        this.repository = repository;
        this.cacheKey = cacheKey;
    }

     @Override public void call(Object object) {
        emitNews((rx.Subscriber<? super ArrayList<NewsModel>>) object);
    }

    public void emitNews(rx.Subscriber<? super ArrayList<NewsModel>> sub) {
        // The store's list, null included, is handed to onNext unchanged; nothing here turns store
        // failures into onError.
        sub.onNext(repository.newsStore.loadCollectedNews(cacheKey));
    }
}
