/*
 * Error step that prints the received throwable's stack trace to standard error, with the same
 * body as PrintErrorAction.
 */
package com.teltevan.gundem.datamodel.actions;

class ThrowableLogAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    ThrowableLogAction(DataRepositoryImpl repository) {this.repository = repository;}
    @Override public void call(Object o){printError((Throwable) o);}
    public void printError(Throwable throwable){
        throwable.printStackTrace();
    }
}
