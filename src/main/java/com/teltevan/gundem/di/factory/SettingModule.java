package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.request.ChannelListRequest;
import com.teltevan.gundem.domain.repository.DataRepository;

public class SettingModule {
    /**
     * Creates a fresh ChannelListRequest on every call and passes the three dependencies through
     * in the order received.
     */
    ChannelListRequest provideChannelListRequest(DataRepository userSession, TaskExecutor dataSource, SchedulerProvider localStore) {
        ChannelListRequest useCase = new ChannelListRequest(userSession, dataSource, localStore);
        return useCase;
    }
}
