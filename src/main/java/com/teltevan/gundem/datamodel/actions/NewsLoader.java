/*
 * An RxJava OnSubscribe that, on each subscription, loads one channel's news from the repository's
 * news store and emits that list to the subscriber.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.NewsModel;

import rx.Observable.OnSubscribe;

import java.util.ArrayList;

class NewsLoader implements OnSubscribe<ArrayList<NewsModel>> {

    final DataRepositoryImpl repository;
    final int channelId;
    final long newsTime;

    NewsLoader(DataRepositoryImpl repository, int channelId, long newsTime) {
        this.repository = repository;
        this.channelId = channelId;
        this.newsTime = newsTime;
    }

    @Override public void call(final rx.Subscriber<? super ArrayList<NewsModel>> subscriber) {
        // The load runs on whatever thread subscribes, and it runs again for every new subscriber.
        subscriber.onNext(repository.newsStore.loadChannelNews(channelId, newsTime, 0L));
    }
}
