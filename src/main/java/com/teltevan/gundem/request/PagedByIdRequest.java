/*
 * Passes the constructor's id to DataRepository.getCachedVideoRecommend each time the observable
 * is built; because the field is final, another id needs another instance.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import rx.Observable;

/**
 * Loads the articles related to one article. The article id is fixed at construction
 * (TimeModule).
 */
public class PagedByIdRequest extends BaseUseCase {
    private final DataRepository repository;
    /**
     * No setter exists, so one instance always queries the same id.
     */
    private final long id;

    public PagedByIdRequest(long id, DataRepository repository, TaskExecutor threadExecutor,
            SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.id = id;
    }

    @Override
    protected Observable buildObservable() {
        return repository.getCachedVideoRecommend(id);
    }
}
