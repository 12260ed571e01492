package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

/**
 * Hands each result to syncServerTime and leaves the result unchanged.
 */
class ResultDispatcher implements rx.functions.Action1<CommonResult> {

    final DataRepositoryImpl owner;

    ResultDispatcher(DataRepositoryImpl owner) {

        this.owner = owner;
    }

    @Override
    public void call(CommonResult commonResult) {
        owner.syncServerTime(commonResult);
    }
}
