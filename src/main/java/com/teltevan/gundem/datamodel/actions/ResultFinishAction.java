/*
 * Action step that forwards each CommonResult to the repository's syncServerTime, whatever its
 * error code; ResultRefreshAction and ResultStoreAction do the same.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class ResultFinishAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    ResultFinishAction(DataRepositoryImpl repository) {this.repository = repository;}

    @Override public void call(Object o) {finishResult((CommonResult) o);}
    public void finishResult(CommonResult result) {
        repository.syncServerTime(result);
    }
}
