/*
 * Wraps the repository's isNewsSaved check for one key as a use case. Set the key before the
 * build.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

public class LookupRequest extends BaseUseCase {
    /**
     * This is a primitive field, so it defaults to 0 when setKey is never called.
     */
    private long key;

    private final DataRepository client;

    public LookupRequest(DataRepository client, TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.client = client;
    }

    public void setKey(long key) {
        this.key = key;
    }

    @Override
    protected Observable buildObservable() {
        return client.isNewsSaved(key);
    }
}
