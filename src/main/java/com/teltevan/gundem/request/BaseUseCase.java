/*
 * Subclasses supply an Observable through buildObservable. execute subscribes the given subscriber
 * to it, running work on a scheduler that wraps the TaskExecutor and delivering on the
 * SchedulerProvider's scheduler; throttleFirst passes only the first item in each 500 ms window.
 * The one stored Subscription is what dispose cancels.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public abstract class BaseUseCase {

    private final TaskExecutor threadExecutor;
    private final SchedulerProvider postExecutionThread;

    private Subscription subscription = rx.subscriptions.Subscriptions.empty();

    protected BaseUseCase(TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    protected abstract Observable buildObservable();

    public void execute(Subscriber UseCaseSubscriber) {
        // Each call overwrites the stored subscription, so dispose reaches only the latest run.
        this.subscription = this.buildObservable()
                .subscribeOn(rx.schedulers.Schedulers.from(this.threadExecutor))
                .observeOn(this.postExecutionThread.getScheduler())
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(UseCaseSubscriber);
    }

    public void dispose() {
        if (!this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }
}
