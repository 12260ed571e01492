/*
 * Observable source that, on each subscription, deletes the article action from the local news
 * store and then emits the action value negated.
 */
package com.teltevan.gundem.datamodel.actions;

import rx.Observable.OnSubscribe;

class FavoriteRemover implements OnSubscribe<Integer> {

    final DataRepositoryImpl owner;
    final long articleId;
    final int action;
    final String extra;

    FavoriteRemover(DataRepositoryImpl owner, long articleId, int action, String extra) {
        this.owner = owner;
        this.articleId = articleId;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public void call(rx.Subscriber<? super Integer> subscriber) {
        owner.newsStore.removeAction(articleId, action, extra);
        // For action 2 the subscriber receives -2, and the store removal has already run by then.
        subscriber.onNext(-action);
    }
}
