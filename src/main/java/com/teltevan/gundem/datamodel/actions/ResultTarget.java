package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

/**
 * Only calls syncServerTime. The result is not inspected or changed here.
 */
class ResultTarget implements rx.functions.Action1<CommonResult> {

    final DataRepositoryImpl owner;

    ResultTarget(DataRepositoryImpl owner) {

        this.owner = owner;
    }

    @Override
    public void call(CommonResult commonResult) {
        owner.syncServerTime(commonResult);
    }
}
