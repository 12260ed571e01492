/*
 * Error step that prints the throwable's stack trace to standard error and nothing more; the
 * repository is not consulted.
 */
package com.teltevan.gundem.datamodel.actions;

class StackTraceAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    StackTraceAction(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public void call(Object o){printStackTrace((Throwable) o);}
    public void printStackTrace(Throwable throwable){
        throwable.printStackTrace();
    }
}
