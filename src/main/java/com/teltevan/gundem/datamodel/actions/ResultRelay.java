package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

/**
 * Side-effect hook that passes every result to syncServerTime, whatever its error_code.
 */
class ResultRelay implements rx.functions.Action1<CommonResult> {

    final DataRepositoryImpl owner;

    ResultRelay(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public void call(CommonResult commonResult) {
        owner.syncServerTime(commonResult);
    }
}
