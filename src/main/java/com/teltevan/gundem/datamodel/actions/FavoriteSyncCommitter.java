package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

/**
 * Stores the action locally first, then runs syncServerTime. There is no check on the result's
 * error_code.
 */
class FavoriteSyncCommitter implements rx.functions.Action1<CommonResult> {

    final DataRepositoryImpl owner;
    final long articleId;
    final int action;
    final String extra;

    FavoriteSyncCommitter(DataRepositoryImpl owner, long articleId, int action, String extra) {
        this.owner = owner;
        this.articleId = articleId;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public void call(CommonResult commonResult) {
        owner.newsStore.insertAction(articleId, action, extra);
        owner.syncServerTime(commonResult);
    }
}
