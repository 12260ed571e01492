package com.teltevan.gundem.datamodel.actions;

import f.h_2;

/**
 * Stores the action locally, then emits the action itself. This is the positive counterpart of
 * FavoriteRemover.
 */
class FavoriteEmitter implements h_2<Integer> {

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
    public void call(f.v<? super Integer> subscriber) {
        owner.newsStore.addAction(articleId, action, extra);
        subscriber.a(action);
    }
}
