/*
 * Action1 callback that forwards each CommonResult it receives to the repository's syncServerTime
 * and returns nothing, so it fits side-effect steps such as doOnNext.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class CommonResultDispatcher implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    CommonResultDispatcher(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object result) {
        // The raw cast throws ClassCastException if the stream carries anything other than a
        // CommonResult.
        this.dispatchResult((CommonResult) result);
    }

    public void dispatchResult(CommonResult result) {
        this.repository.syncServerTime(result);
    }
}
