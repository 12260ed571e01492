/*
 * Turns a CommonResult into a one-item Boolean observable that is true only when error_code is 0;
 * any other code yields false, not an error.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class CheckSuccessMapper implements rx.functions.Func1<CommonResult, rx.Observable<Boolean>> {

    final DataRepositoryImpl owner;

    CheckSuccessMapper(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public rx.Observable<Boolean> call(CommonResult commonResult) {
        return rx.Observable.just(Boolean.valueOf(commonResult.getError_code() == 0));
    }
}
