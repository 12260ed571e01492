/*
 * Wraps the repository's getSourceDetail call. The account id from the constructor or from
 * setAccountId is passed to it when buildObservable runs.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import rx.Observable;

public class AccountIdRequest extends BaseUseCase {

    private final DataRepository api;
    /**
     * Boxed and mutable, so one instance can be pointed at another account before buildObservable
     * reads it.
     */
    private Long accountId;

    public AccountIdRequest(Long accountId, DataRepository api, TaskExecutor taskExecutor,
                       SchedulerProvider mainExecutor) {
        super(taskExecutor, mainExecutor);
        this.api = api;
        this.accountId = accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    @Override
    protected Observable buildObservable() {

        return api.getSourceDetail(accountId);
    }
}
