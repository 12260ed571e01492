/*
 * Flat-map step that passes each CommonResult and the stored code, unchanged, to the repository's
 * wrapCount; ResultCodeNegator does the same with the code negated.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class ResultCodeConverter implements rx.functions.Func1<CommonResult, rx.Observable<Integer>> {

    final DataRepositoryImpl owner;
    final int code;

    ResultCodeConverter(DataRepositoryImpl owner, int code) {

        this.owner = owner;
        this.code = code;
    }

    @Override
    public rx.Observable<Integer> call(CommonResult commonResult) {
        return owner.wrapCount(commonResult, code);
    }
}
