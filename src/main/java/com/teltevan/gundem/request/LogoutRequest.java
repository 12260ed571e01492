/*
 * Wraps the repository's logout call for one id as a use case.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

public class LogoutRequest extends BaseUseCase {

    /**
     * Starts at 0, so a build before setId passes 0 to logout. The value is read at build time,
     * not at construction.
     */
    private long id = 0;
    private final DataRepository client;

    public LogoutRequest(DataRepository client, TaskExecutor threadPool, SchedulerProvider handler) {
        super(threadPool, handler);
        this.client = client;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    protected Observable buildObservable() {
        return client.logout(id);
    }
}
