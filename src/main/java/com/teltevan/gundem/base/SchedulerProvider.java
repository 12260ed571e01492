package com.teltevan.gundem.base;

import rx.Scheduler;

/**
 * The scheduler use-case results are delivered on.
 */
public interface SchedulerProvider {
    Scheduler getScheduler();
}
