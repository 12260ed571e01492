/*
 * Action step that calls the repository's syncServerTime with every CommonResult it receives,
 * without inspecting the result's error code first.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class ResultStoreAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    ResultStoreAction(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public void call(Object o) {storeResult((CommonResult) o);}
    public void storeResult(CommonResult result){
        repository.syncServerTime(result);
    }
}
