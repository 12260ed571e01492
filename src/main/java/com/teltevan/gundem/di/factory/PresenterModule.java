/*
 * Builds channel-list and save-channels requests from the same three dependencies and keeps no
 * state. Each call uses new, so no two results share an instance through this module.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.SaveChannelsRequest;
import com.teltevan.gundem.request.GetChannelListUseCase;

public class PresenterModule {
    GetChannelListUseCase newPresenter(DataRepository dataRepository, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new GetChannelListUseCase(dataRepository, taskExecutor, schedulerProvider);
    }

    /**
     * Takes the same three arguments, in the same order, as newPresenter, so the same providers
     * can feed either method.
     */
    SaveChannelsRequest newSaveChannelsRequest(DataRepository dataRepository, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new SaveChannelsRequest(dataRepository, taskExecutor, schedulerProvider);
    }
}
