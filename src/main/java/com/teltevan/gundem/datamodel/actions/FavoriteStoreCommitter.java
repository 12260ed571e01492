/*
 * Per-item hook on an Integer stream: every emitted value, whatever it is, triggers an insert of
 * the fixed articleId, action and extra into the local news store.
 */
package com.teltevan.gundem.datamodel.actions;

class FavoriteStoreCommitter implements rx.functions.Action1<Integer> {

    final DataRepositoryImpl owner;
    final long articleId;
    final int action;
    final String extra;

    FavoriteStoreCommitter(DataRepositoryImpl owner, long articleId, int action, String extra) {
        this.owner = owner;
        this.articleId = articleId;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public void call(Integer integer) {
        owner.newsStore.insertAction(articleId, action, extra);
    }

}
