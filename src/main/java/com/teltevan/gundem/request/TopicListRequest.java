package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import rx.Observable;

/**
 * Reads the cities stored by the last city download, for the city picker.
 */
public class TopicListRequest extends BaseUseCase {
    private final DataRepository repository;

    public TopicListRequest(DataRepository repository, TaskExecutor threadExecutor,
            SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable buildObservable() {
        return repository.getCachedCities();
    }
}
