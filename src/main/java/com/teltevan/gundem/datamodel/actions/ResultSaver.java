/*
 * Action that runs the repository's syncServerTime on each CommonResult passing through a stream.
 * The item itself is left untouched.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class ResultSaver implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    ResultSaver(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void call(Object o) {
        saveResult((CommonResult) o);
    }

    public void saveResult(CommonResult commonResult) {
        repository.syncServerTime(commonResult);
    }
}
