/*
 * Action1 callback that sends each CommonResult to the repository's syncServerTime; it stores
 * nothing else and returns nothing.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class CommonResultSaver implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    CommonResultSaver(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object result) {
        // Items must be CommonResult instances, or the cast throws ClassCastException.
        this.saveResult((CommonResult) result);
    }

    public void saveResult(CommonResult result) {
        this.repository.syncServerTime(result);
    }
}
