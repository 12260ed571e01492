package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

/**
 * Stores the action locally first, then runs checkServerTime. There is no check on the result's
 * error_code.
 */
class FavoriteSyncCommitter implements f.c.b_2<CommonResult> {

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
        owner.newsStore.addAction(articleId, action, extra);
        owner.checkServerTime(commonResult);
    }
}
