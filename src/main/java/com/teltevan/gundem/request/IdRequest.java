/*
 * Fetches video recommendations for one id through getVideoRecommend.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import rx.Observable;

public class IdRequest extends BaseUseCase {
    private final DataRepository api;
    /**
     * Final and set only in the constructor, with no setter, so querying another id means building
     * a new IdRequest.
     */
    private final long id;

    public IdRequest(long id, DataRepository api, TaskExecutor taskExecutor,
                     SchedulerProvider mainExecutor) {
        super(taskExecutor, mainExecutor);
        this.api = api;
        this.id = id;
    }
    @Override
    protected Observable buildObservable() {
        return api.getVideoRecommend(id);
    }
}
