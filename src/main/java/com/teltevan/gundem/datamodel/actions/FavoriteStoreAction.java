/*
 * Side-effect step for an Integer stream that ignores the emitted value and writes the stored
 * article action to the local news store each time a value passes.
 */
package com.teltevan.gundem.datamodel.actions;

class FavoriteStoreAction implements rx.functions.Action1<Integer> {

    final DataRepositoryImpl owner;
    final long articleId;
    final int action;
    final String extra;

    FavoriteStoreAction(DataRepositoryImpl owner, long articleId, int action, String extra) {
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
