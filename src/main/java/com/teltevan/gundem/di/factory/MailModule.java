package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.LoginUseCase;

/**
 * Each newMail call constructs a fresh LoginUseCase. No instance is kept or reused.
 */
public class MailModule {
    LoginUseCase newMail(DataRepository dataRepository, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new LoginUseCase(dataRepository, taskExecutor, schedulerProvider);
    }
}
