/*
 * Wraps the repository's postCoverCount call as a use case. There are no setters, so every build
 * passes the same page and size.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

public class CoverCountRequest extends BaseUseCase {

    // Never assigned, so the request is always built with 0 and 0.
    private int page;
    private int size;

    private final DataRepository client;

    public CoverCountRequest(DataRepository client, TaskExecutor executor, SchedulerProvider provider) {
        super(executor, provider);

        this.client = client;
    }

    @Override
    protected Observable buildObservable() {
        // A new Observable is requested from the client on each build, and this class keeps no
        // result.
        return client.postCoverCount(page, size);
    }
}
