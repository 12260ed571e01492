package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

/**
 * Hands each result to checkServerTime and leaves the result unchanged.
 */
class ResultSink implements f.c.b_2<CommonResult> {

    final DataRepositoryImpl owner;

    ResultSink(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public void call(CommonResult commonResult) {
        owner.checkServerTime(commonResult);
    }
}
