/*
 * Wraps DataRepository.getMatchInfo as a BaseUseCase; it takes no parameters, so an instance can
 * be executed as soon as it is built.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import rx.Observable;

/**
 * Loads the top matches shown above the news list.
 */
public class HotListRequest extends BaseUseCase {
    private final DataRepository repository;

    public HotListRequest(DataRepository repository, TaskExecutor threadExecutor,
            SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable buildObservable() {
        // The repository call happens each time the use case builds its observable.
        return repository.getMatchInfo();
    }
}
