/*
 * Error callback that prints the stack trace and then signals the repository through
 * onRequestFailure.
 */
package com.teltevan.gundem.datamodel.actions;

class LoadErrorHandler implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    LoadErrorHandler(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object error) {
        this.handleLoadError((Throwable) error);
    }

    /**
     * Needs a non-null throwable, since printStackTrace is called on it before anything else.
     */
    public void handleLoadError(Throwable error) {
        error.printStackTrace();
        this.repository.onRequestFailure();
    }
}
