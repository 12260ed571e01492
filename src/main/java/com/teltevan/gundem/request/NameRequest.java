/*
 * Wraps the repository's postActionRecord call for a name as a use case.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

public class NameRequest extends BaseUseCase {

    /**
     * Null until setName runs. The build passes whatever value is current at that time straight to
     * postActionRecord.
     */
    private String name;

    private final DataRepository client;

    public NameRequest(DataRepository client, TaskExecutor executor, SchedulerProvider provider) {
        super(executor, provider);

        this.client = client;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    protected Observable buildObservable() {
        return client.postActionRecord(name);
    }
}
