/*
 * Reduces a CommonResult to a single-item Boolean stream that tells whether error_code was 0.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class ResultSuccessFlagMapper implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    ResultSuccessFlagMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public Object call(Object o) {
        return mapResultFlag((CommonResult) o);
    }

    public rx.Observable<Boolean> mapResultFlag(CommonResult commonResult) {
        // For example, error_code 0 emits true and error_code 5 emits false. The message is
        // ignored.
        return rx.Observable.just(Boolean.valueOf(commonResult.getError_code() == 0));
    }
}
