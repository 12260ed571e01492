/*
 * Logs a failed relations request: the throwable becomes an ApiException whose message is logged
 * under the relations path with the current base URL, without calling onRequestFailure.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.rest.error.ApiException;
import com.teltevan.gundem.datamodel.rest.error.ExceptionMapper;

class RelationsErrorAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    RelationsErrorAction(DataRepositoryImpl repository){ this.repository = repository;}

    @Override public void call(Object o) {onRelationsError((Throwable) o); }

    public void onRelationsError(Throwable err) {
        ApiException e = ExceptionMapper.toApiException(err);
        repository.logException("",e.message,"relations",repository.hostManager.getBaseUrl(),"");
    }
}
