/*
 * Error callback that prints the throwable's stack trace and does nothing else; the repository it
 * holds is not touched.
 */
package com.teltevan.gundem.datamodel.actions;

class ThrowablePrinter implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    ThrowablePrinter(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object error) {
        this.printError((Throwable) error);
    }

    public void printError(Throwable error) {
        error.printStackTrace();
    }
}
