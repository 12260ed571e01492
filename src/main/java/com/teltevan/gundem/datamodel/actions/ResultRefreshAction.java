/*
 * Action step that hands each CommonResult to syncServerTime on the repository, for success and
 * error codes alike, and produces no value.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class ResultRefreshAction implements  rx.functions.Action1{
    final DataRepositoryImpl repository;
    ResultRefreshAction(DataRepositoryImpl repository) {this.repository = repository;}

    @Override public void call(Object o) {refreshResult((CommonResult) o);}
    public void refreshResult(CommonResult result) {
        repository.syncServerTime(result);
    }
}
