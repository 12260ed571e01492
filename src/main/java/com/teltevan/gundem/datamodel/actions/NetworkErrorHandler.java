/*
 * Error callback that marks the repository's request as failed, converts the throwable into an
 * ApiException with ExceptionMapper, and logs its message under the articles tag together with the
 * hostManager's current base URL.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.rest.error.ApiException;
import com.teltevan.gundem.datamodel.rest.error.ExceptionMapper;

class NetworkErrorHandler implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    NetworkErrorHandler(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object error) {
        this.handleNetworkError((Throwable) error);
    }

    public void handleNetworkError(Throwable error) {
        // onRequestFailure runs before the mapping, so it still happens if toApiException throws.
        repository.onRequestFailure();
        ApiException exception = ExceptionMapper.toApiException(error);
        this.repository.logException("", exception.message, "articles", this.repository.hostManager.getBaseUrl(), "");
    }
}
