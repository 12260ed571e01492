/*
 * Side-effect action that gives each CommonResult to the repository's syncServerTime. The result
 * flows on unchanged to later operators.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class ResultStorer implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    ResultStorer(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void call(Object o) {
        storeResult((CommonResult) o);
    }

    public void storeResult(CommonResult commonResult) {
        repository.syncServerTime(commonResult);
    }
}
