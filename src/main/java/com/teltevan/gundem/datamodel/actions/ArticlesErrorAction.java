/*
 * Handles a failed article-list request: maps the throwable to an ApiException, reports the
 * failure to the repository and logs the message under the "articles" path with the current base
 * URL.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.rest.error.ApiException;
import com.teltevan.gundem.datamodel.rest.error.ExceptionMapper;

class ArticlesErrorAction implements  rx.functions.Action1{
    final  DataRepositoryImpl repository;
    ArticlesErrorAction(DataRepositoryImpl repository){this.repository=repository;}
    @Override public void call(Object o) {
        onArticlesError((Throwable) o);
    }
    public void onArticlesError(Throwable err) {
        ApiException e = ExceptionMapper.toApiException(err);
        repository.onRequestFailure();
        repository.logException("",e.message,"articles",repository.hostManager.getBaseUrl(),"");
    }
}
