package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.request.LatestVersionRequest;
import com.teltevan.gundem.domain.repository.DataRepository;

public class SettingModule {
    /**
     * Creates a fresh LatestVersionRequest on every call and passes the three dependencies through
     * in the order received.
     */
    LatestVersionRequest provideLatestVersionRequest(DataRepository userSession, TaskExecutor dataSource, SchedulerProvider localStore) {
        LatestVersionRequest useCase = new LatestVersionRequest(userSession, dataSource, localStore);
        return useCase;
    }
}
