/*
 * Logs a failed comments request with the same comments path template as CommentListErrorAction:
 * the throwable becomes an ApiException, and its message is logged with the current base URL
 * without calling onRequestFailure.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.rest.error.ApiException;
import com.teltevan.gundem.datamodel.rest.error.ExceptionMapper;

class CommentsErrorAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    CommentsErrorAction(DataRepositoryImpl repository){this.repository = repository;}
    @Override public void call(Object o){onCommentsError((Throwable)o);}
    public void onCommentsError(Throwable err) {
        ApiException e = ExceptionMapper.toApiException(err);
        final String url = "articles/{id}/comments";

        repository.logException("",e.message,url,repository.hostManager.getBaseUrl(),"");
    }
}
