/*
 * Error callback that prints the throwable's stack trace and then marks the request as failed on
 * the repository.
 */
package com.teltevan.gundem.datamodel.actions;

class ErrorLogAndRetry implements rx.functions.Action1<Throwable> {

    final DataRepositoryImpl owner;

    ErrorLogAndRetry(DataRepositoryImpl owner) {

        this.owner = owner;
    }

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
        owner.onRequestFailure();
    }
}
