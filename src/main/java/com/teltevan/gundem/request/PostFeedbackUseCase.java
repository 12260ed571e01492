/*
 * Use case that passes two stored strings to the repository's postFeedback. setUsernameAndPassword
 * must run before execute, because buildObservable reads the fields at that moment; otherwise both
 * are null. The fields are package-private, so classes in this package can also assign them
 * directly.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import rx.Observable;

public class PostFeedbackUseCase extends BaseUseCase {
    String username = null;
    String password;

    public PostFeedbackUseCase(DataRepository dataRepository, TaskExecutor threadExecutor,
                        SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = dataRepository;
    }

    private DataRepository repository;

    public void setUsernameAndPassword(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    protected Observable buildObservable() {
        return this.repository.postFeedback(this.username, this.password);
    }
}
