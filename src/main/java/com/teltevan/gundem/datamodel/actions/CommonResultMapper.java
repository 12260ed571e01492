/*
 * Func1 that wraps a CommonResult back into a one-item Observable, so a flatMap step can pass the
 * result on unchanged.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class CommonResultMapper implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    CommonResultMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object result) {
        return this.toResult((CommonResult) result);
    }

    /**
     * Observable.just emits this same instance and then completes, once for each subscriber.
     */
    public rx.Observable<CommonResult> toResult(CommonResult result) {
        return rx.Observable.just(result);
    }
}
