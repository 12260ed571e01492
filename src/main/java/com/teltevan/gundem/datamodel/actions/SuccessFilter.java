/*
 * Func1 that maps a CommonResult to a one-item Observable saying whether its error_code is zero.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class SuccessFilter implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    SuccessFilter(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object result) {
        return this.isSuccess((CommonResult) result);
    }

    public rx.Observable<Boolean> isSuccess(CommonResult result) {
        // Example: error_code 0 gives true and 1007 gives false; every result yields exactly one
        // value.
        return rx.Observable.just(Boolean.valueOf(result.getError_code() == 0));
    }
}
