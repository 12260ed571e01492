/*
 * Observable source that, on each subscription, records the article action in the local news store
 * and then emits the action value to the subscriber.
 */
package com.teltevan.gundem.datamodel.actions;

import rx.Observable.OnSubscribe;

class FavoriteEmitter implements OnSubscribe<Integer> {

    final DataRepositoryImpl owner;
    final long articleId;
    final int action;
    final String extra;

    FavoriteEmitter(DataRepositoryImpl owner, long articleId, int action, String extra) {
        this.owner = owner;
        this.articleId = articleId;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public void call(rx.Subscriber<? super Integer> subscriber) {
        owner.newsStore.insertAction(articleId, action, extra);
        // Emits the action as given, where FavoriteRemover emits it negated.
        subscriber.onNext(action);
    }
}
