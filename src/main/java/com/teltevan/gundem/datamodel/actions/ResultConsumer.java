package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

/**
 * Hands each result to syncServerTime and leaves the result unchanged.
 */
class ResultConsumer implements rx.functions.Action1<CommonResult> {

    final DataRepositoryImpl owner;

    ResultConsumer(DataRepositoryImpl owner) {

        this.owner = owner;
    }

    @Override
    public void call(CommonResult commonResult) {
        owner.syncServerTime(commonResult);
    }
}
