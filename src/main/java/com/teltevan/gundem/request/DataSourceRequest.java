/*
 * Wraps ConfigRepository.loadGlobalConfig as a BaseUseCase. The constructor passes the executor
 * and scheduler provider to the superclass and keeps the repository for buildObservable.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.datamodel.actions.ConfigRepository;

import rx.Observable;

/**
 * Loads the global config (ad policy, popup campaign, backup host) for DataInitService.
 */
public class DataSourceRequest extends BaseUseCase {
    private final ConfigRepository configRepository;

    public DataSourceRequest(TaskExecutor threadExecutor, SchedulerProvider postExecutionThread,
            ConfigRepository configRepository) {
        super(threadExecutor, postExecutionThread);
        this.configRepository = configRepository;
    }

    @Override
    protected Observable buildObservable() {
        // No parameters are stored, so each build makes the same call.
        return configRepository.loadGlobalConfig();
    }
}
