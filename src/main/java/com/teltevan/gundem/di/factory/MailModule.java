package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.request.PostFeedbackUseCase;

/**
 * Each newMail call constructs a fresh PostFeedbackUseCase. No instance is kept or reused.
 */
public class MailModule {
    PostFeedbackUseCase newMail(DataRepository dataRepository, TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        return new PostFeedbackUseCase(dataRepository, taskExecutor, schedulerProvider);
    }
}
