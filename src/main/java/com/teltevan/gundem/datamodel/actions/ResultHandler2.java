/*
 * Side-effect action that hands each CommonResult to the repository's syncServerTime. The result
 * continues downstream unchanged.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class ResultHandler2 implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    ResultHandler2(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void call(Object o) {
        handleResult((CommonResult) o);
    }

    public void handleResult(CommonResult commonResult) {
        repository.syncServerTime(commonResult);
    }
}
