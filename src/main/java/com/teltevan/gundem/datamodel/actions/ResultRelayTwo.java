/*
 * An RxJava Action1 that passes each CommonResult on to the repository's syncServerTime, for use
 * as a side-effect step in a chain.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class ResultRelayTwo implements rx.functions.Action1<CommonResult> {

    final DataRepositoryImpl repository;

    ResultRelayTwo(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override public void call(final CommonResult result) {
        repository.syncServerTime(result);
    }
}
