/*
 * Error step that prints the throwable's stack trace and does nothing else, the same as
 * StackTraceAction and ThrowableLogAction.
 */
package com.teltevan.gundem.datamodel.actions;

class PrintErrorAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    PrintErrorAction(DataRepositoryImpl repository) {this.repository = repository;}
    @Override public void call (Object o){printError((Throwable) o);}
    public void printError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
