/*
 * An RxJava Action1 that forwards every CommonResult it receives to the repository's
 * syncServerTime as a side effect in an observable chain.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class ResultRelayThree implements rx.functions.Action1<CommonResult> {

    final DataRepositoryImpl repository;

    ResultRelayThree(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override public void call(final CommonResult result) {
        repository.syncServerTime(result);
    }
}
