/*
 * A parameterless BaseUseCase whose observable is DataRepository.getLatestVersion, so it can be
 * executed right after construction.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import rx.Observable;

/**
 * Asks the server for the latest app version (VersionUpdater).
 */
public class LatestVersionRequest extends BaseUseCase {
    private final DataRepository repository;

    public LatestVersionRequest(DataRepository repository, TaskExecutor threadExecutor,
            SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable buildObservable() {
        // The repository call is made each time the observable is built, not once in the
        // constructor.
        return repository.getLatestVersion();
    }
}
