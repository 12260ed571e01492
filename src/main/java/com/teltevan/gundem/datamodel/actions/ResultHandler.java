package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

/**
 * Only calls checkServerTime. The result is not inspected or changed here.
 */
class ResultHandler implements f.c.b_2<CommonResult> {

    final DataRepositoryImpl owner;

    ResultHandler(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public void call(CommonResult commonResult) {
        owner.checkServerTime(commonResult);
    }
}
