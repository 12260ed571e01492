package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

/**
 * Side-effect hook that hands each result to checkServerTime and leaves the result unchanged.
 */
class ResultForwarder implements f.c.b_2<CommonResult> {

    final DataRepositoryImpl owner;

    ResultForwarder(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public void call(CommonResult commonResult) {
        owner.checkServerTime(commonResult);
    }
}
