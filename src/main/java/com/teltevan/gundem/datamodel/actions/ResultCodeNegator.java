/*
 * Passes each CommonResult to wrapCount with the stored code negated; with code 1 the repository
 * receives -1, and code 0 stays 0.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class ResultCodeNegator implements rx.functions.Func1<CommonResult, rx.Observable<Integer>> {

    final DataRepositoryImpl owner;
    final int code;

    ResultCodeNegator(DataRepositoryImpl owner, int code) {

        this.owner = owner;
        this.code = code;
    }

    @Override
    public rx.Observable<Integer> call(CommonResult commonResult) {
        return owner.wrapCount(commonResult, -code);
    }
}
