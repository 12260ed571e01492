/*
 * Error callback that only prints the throwable's stack trace; it neither touches the repository
 * nor rethrows.
 */
package com.teltevan.gundem.datamodel.actions;

class SiteErrorLogger implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    SiteErrorLogger(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object error) {
        this.logSiteError((Throwable) error);
    }

    public void logSiteError(Throwable error) {
        error.printStackTrace();
    }
}
