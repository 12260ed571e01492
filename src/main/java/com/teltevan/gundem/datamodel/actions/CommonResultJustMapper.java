/*
 * Func1 step that rewraps a CommonResult unchanged as a one-item observable, so it can be returned
 * where an observable is expected; its error code is not examined.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class CommonResultJustMapper implements rx.functions.Func1 {
    final DataRepositoryImpl repository;
    CommonResultJustMapper(DataRepositoryImpl repository) {this.repository = repository;}
    @Override public Object call(Object o){return wrapResult((CommonResult) o);}
    public rx.Observable<CommonResult> wrapResult(CommonResult result){
        return rx.Observable.just(result);
    }
}
