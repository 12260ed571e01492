/*
 * Error callback for the online config request. It converts the throwable into an ApiException,
 * logs it together with the current base URL, and stamps the time of failure.
 */
package com.teltevan.gundem.datamodel.actions;

import android.util.Log;

import com.teltevan.gundem.datamodel.rest.error.ApiException;
import com.teltevan.gundem.datamodel.rest.error.ExceptionMapper;

class OnlineConfigErrorHandler implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    OnlineConfigErrorHandler(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void call(Object o) {
        handleOnlineConfigError((Throwable) o);
    }

    public void handleOnlineConfigError(Throwable throwable) {
        // ExceptionMapper turns any throwable into an ApiException, so that its message field can
        // be logged.
        ApiException apiException = ExceptionMapper.toApiException(throwable);
        // Only the message, the online_config tag and the base URL are passed. The remaining
        // arguments are empty strings.
        repository.logException("", apiException.message, "online_config", repository.hostManager.getBaseUrl(), "");
        Log.e("global_config", "end =" + System.currentTimeMillis());
        // Falls back to re-saving the channels already stored
        repository.sourceStore.saveChannels(repository.sourceStore.getChannels());
    }
}
