/*
 * Action1 callback that passes each CommonResult to the repository's syncServerTime, suited to a
 * side-effect position in an Rx chain.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class CommonResultNotifier implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    CommonResultNotifier(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object result) {
        // The raw cast requires a CommonResult on the stream; any other type throws
        // ClassCastException here.
        this.notifyResult((CommonResult) result);
    }

    public void notifyResult(CommonResult result) {
        this.repository.syncServerTime(result);
    }
}
