/*
 * Error step that reports the failure to the repository's onRequestFailure before printing the
 * throwable's stack trace.
 */
package com.teltevan.gundem.datamodel.actions;

class HideLoadingErrorAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    HideLoadingErrorAction(DataRepositoryImpl repository){this.repository=repository;}
    @Override public void call(Object o){onLoadError((Throwable)o);}
    public void onLoadError( Throwable err){
        repository.onRequestFailure();
        err.printStackTrace();
    }
}
