/*
 * Observable source that unpacks a FeedData response: a nonzero error_code becomes the
 * repository's API error, a null payload becomes CustomException, and otherwise the request is
 * marked successful and the news list is emitted.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.FeedData;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.view.model.NewsModel;

import rx.Observable.OnSubscribe;

import java.util.ArrayList;

class NewsFeedSubscriber implements OnSubscribe<ArrayList<NewsModel>> {

    final DataRepositoryImpl owner;
    final FeedData feed;

    NewsFeedSubscriber(DataRepositoryImpl owner, FeedData feed) {

        this.owner = owner;
        this.feed = feed;
    }

    @Override
    public void call(rx.Subscriber<? super ArrayList<NewsModel>> subscriber) {
        if (feed.getError_code() != 0) {
            subscriber.onError(owner.createApiError(feed.getError_code(), feed.getError_msg()));
        } else {
            if (feed.getData() == null) {
                subscriber.onError(new CustomException());
            } else {
                // Success is recorded only on this path, before the list reaches the subscriber.
                owner.onRequestSuccess();
                subscriber.onNext(feed.getData());
            }
        }
    }
}
