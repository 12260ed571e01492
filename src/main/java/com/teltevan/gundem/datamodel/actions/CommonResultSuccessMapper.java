/*
 * Func1 step that reduces a CommonResult to a one-item Boolean observable that is true only when
 * the error code is 0, so a result with code 5 emits false rather than an error.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class CommonResultSuccessMapper implements rx.functions.Func1{
    final DataRepositoryImpl repository;
    CommonResultSuccessMapper(DataRepositoryImpl repository) {this.repository = repository;}
    @Override public Object call(Object o){return toSuccess((CommonResult) o);}
    public rx.Observable<Boolean> toSuccess(CommonResult result){
        return rx.Observable.just(result.getError_code()==0);
    }
}
