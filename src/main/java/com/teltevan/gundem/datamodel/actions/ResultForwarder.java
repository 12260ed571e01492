package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

/**
 * Side-effect hook that hands each result to syncServerTime and leaves the result unchanged.
 */
class ResultForwarder implements rx.functions.Action1<CommonResult> {

    final DataRepositoryImpl owner;

    ResultForwarder(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public void call(CommonResult commonResult) {
        owner.syncServerTime(commonResult);
    }
}
