/*
 * Error callback for article requests: converts any throwable to an ApiException, marks the
 * request as failed on the repository, then logs the message under "articles" with the current
 * base URL.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.rest.error.ApiException;
import com.teltevan.gundem.datamodel.rest.error.ExceptionMapper;

class ErrorArticleReporter implements rx.functions.Action1<Throwable> {

    final DataRepositoryImpl owner;

    ErrorArticleReporter(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public void call(Throwable throwable) {

        ApiException exception = ExceptionMapper.toApiException(throwable);
        owner.onRequestFailure();
        owner.logException("", exception.message, "articles", owner.hostManager.getBaseUrl(), "");
    }
}
