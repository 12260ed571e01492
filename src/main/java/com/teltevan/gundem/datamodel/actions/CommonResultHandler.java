/*
 * Action1 callback that hands each CommonResult to the repository's syncServerTime; it produces no
 * value of its own.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class CommonResultHandler implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    CommonResultHandler(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object result) {
        // The cast assumes every item on the stream is a CommonResult; anything else fails with
        // ClassCastException.
        this.handleResult((CommonResult) result);
    }

    public void handleResult(CommonResult result) {
        this.repository.syncServerTime(result);
    }
}
