/*
 * Side-effect action that forwards each CommonResult to the repository's syncServerTime, without
 * altering or filtering the result.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class ResultNotifier2 implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    ResultNotifier2(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void call(Object o) {
        notifyResult((CommonResult) o);
    }

    public void notifyResult(CommonResult commonResult) {
        repository.syncServerTime(commonResult);
    }
}
