/*
 * Runs submitted tasks on a thread pool built once per instance, rejecting null tasks before they
 * reach the pool.
 */
package com.teltevan.gundem.datamodel.executor;

import com.teltevan.gundem.base.TaskExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutorImpl implements TaskExecutor {
    private static final TimeUnit keepAliveUnit;
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue();
    private final ThreadFactory threadFactory = new NamedThreadFactory();
    private final ThreadPoolExecutor executor;

    public TaskExecutorImpl() {
        // The queue is unbounded, so the pool keeps at most its three core threads running and
        // queues further tasks in order; it does not add threads up to five.
        this.executor = new ThreadPoolExecutor(3, 5, 10L, keepAliveUnit, this.workQueue, this.threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        // Null is rejected with IllegalArgumentException before reaching the pool.
        if(runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        } else {
            this.executor.execute(runnable);
        }
    }

    static {
        keepAliveUnit = TimeUnit.SECONDS;
    }
}
