/*
 * Handles a failed single-article request: reports the failure to the repository, then maps the
 * throwable to an ApiException and logs its message with the article path template and the current
 * base URL.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.rest.error.ApiException;
import com.teltevan.gundem.datamodel.rest.error.ExceptionMapper;

class ArticleErrorAction implements  rx.functions.Action1{
    final DataRepositoryImpl repository;
    ArticleErrorAction(DataRepositoryImpl repository){this.repository=repository;}
    @Override public void call(Object o){onArticleError((Throwable) o);}
    public void onArticleError(Throwable err){
        repository.onRequestFailure();
        final String url = "articles/{id}";
        ApiException e = ExceptionMapper.toApiException(err);
        repository.logException("",e.message,url,repository.hostManager.getBaseUrl(),"");

    }

}
