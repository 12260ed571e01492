package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

/**
 * Hands each result to checkServerTime and leaves the result unchanged.
 */
class ResultLogger implements f.c.b_2<CommonResult> {

    final DataRepositoryImpl owner;

    ResultLogger(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public void call(CommonResult commonResult) {
        owner.checkServerTime(commonResult);
    }
}
