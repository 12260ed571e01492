package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import rx.Observable;

/**
 * Downloads the covers for the given screen size (width, height) and stores them for the welcome
 * screen. setPaging must be called before execute.
 */
public class PagedRequest extends BaseUseCase {
    private final DataRepository repository;
    private int width;
    private int height;

    public PagedRequest(DataRepository repository, TaskExecutor threadExecutor,
            SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void setPaging(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected Observable buildObservable() {
        return repository.getCoverList(width, height);
    }
}
