/*
 * Logs a failed comment-list request: the throwable is mapped to an ApiException, and its message
 * is logged with the comments path template and the current base URL.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.rest.error.ApiException;
import com.teltevan.gundem.datamodel.rest.error.ExceptionMapper;

class CommentListErrorAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    CommentListErrorAction(DataRepositoryImpl repository) {this.repository = repository;}

    @Override public void call(Object o) {
        onCommentListError((Throwable) o);
    }

    public void onCommentListError(Throwable err) {
        ApiException e = ExceptionMapper.toApiException(err);
        final String url = "articles/{id}/comments";
        repository.logException("",e.message,url,repository.hostManager.getBaseUrl(),"");
    }

}
