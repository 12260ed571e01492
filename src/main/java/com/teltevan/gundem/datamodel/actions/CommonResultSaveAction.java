/*
 * Action step that hands each CommonResult to the repository's syncServerTime, whatever its error
 * code; it produces no value of its own.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class CommonResultSaveAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    CommonResultSaveAction(DataRepositoryImpl repository) {this.repository = repository;}
    @Override public void call(Object o){saveResult((CommonResult) o);}
    public void saveResult(CommonResult result){
        repository.syncServerTime(result);
    }
}
