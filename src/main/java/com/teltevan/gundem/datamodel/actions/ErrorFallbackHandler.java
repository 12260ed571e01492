/*
 * Error callback that prints the throwable's stack trace and then calls the repository's
 * onRequestFailure.
 */
package com.teltevan.gundem.datamodel.actions;

class ErrorFallbackHandler implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    ErrorFallbackHandler(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object error) {
        this.handleFallbackError((Throwable) error);
    }

    public void handleFallbackError(Throwable error) {
        // Printing comes first, so the trace is written even if onRequestFailure throws.
        error.printStackTrace();
        this.repository.onRequestFailure();
    }
}
