package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;

import java.util.concurrent.TimeUnit;

import f.c_2;
import f.v;
import f.w;

/**
 * Subclasses supply buildObservable and the inputs it reads. execute hands it the executor and
 * scheduler given here.
 */
public abstract class BaseUseCase {

    private final TaskExecutor threadExecutor;
    private final SchedulerProvider postExecutionThread;

    /**
     * Replaced on every execute, so dispose reaches only the most recent one.
     */
    private w subscription = f.i.g_2.a();

    protected BaseUseCase(TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    protected abstract c_2 buildObservable();

    /**
     * buildObservable is called anew on each execute, so subclass inputs must be set first. The
     * 500 is in milliseconds.
     */
    public void execute(v UseCaseSubscriber) {
        this.subscription = this.buildObservable()
                .b(f.g.o.a(this.threadExecutor))
                .a(this.postExecutionThread.getScheduler())
                .a(500L, TimeUnit.MILLISECONDS)
                .b(UseCaseSubscriber);
    }

    public void dispose() {
        if (!this.subscription.b()) {
            this.subscription.l_();
        }
    }
}
