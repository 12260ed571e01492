/*
 * Side-effect step for a CommonResult stream that writes the article action to the local news
 * store and then forwards the result to the repository's syncServerTime.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

/**
 * Records the action locally before syncServerTime runs, for every result regardless of its
 * error_code.
 */
class FavoriteCommitter implements rx.functions.Action1<CommonResult> {

    final DataRepositoryImpl owner;
    final long articleId;
    final int action;
    final String extra;

    FavoriteCommitter(DataRepositoryImpl owner, long articleId, int action, String extra) {
        this.owner = owner;
        this.articleId = articleId;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public void call(CommonResult commonResult) {
        // The store write runs first, so it has already happened even if syncServerTime throws.
        owner.newsStore.insertAction(articleId, action, extra);
        owner.syncServerTime(commonResult);
    }
}
