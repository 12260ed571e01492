/*
 * Flat-map step that hands each CommonResult to the repository's wrapCount with the stored code
 * negated, so a code of 3 is passed as -3.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class ErrorCodeNegator implements rx.functions.Func1<CommonResult, rx.Observable<Integer>> {

    final DataRepositoryImpl owner;
    final int code;

    ErrorCodeNegator(DataRepositoryImpl owner, int code) {

        this.owner = owner;
        this.code = code;
    }

    @Override
    public rx.Observable<Integer> call(CommonResult commonResult) {
        return owner.wrapCount(commonResult, -code);
    }
}
